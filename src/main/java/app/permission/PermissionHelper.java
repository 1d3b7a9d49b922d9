/*
 * Thin wrappers over the AndroidX permission helpers: one checks a single runtime permission, and
 * the other starts a request for several.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * True only for PERMISSION_GRANTED, checked against the application context.
     */
    public static boolean  hasPermission(Context context, String permission) {
        // Retrieve the permission status
        int mPermissionGrant = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);

        // Check if the permission has been granted
        if (mPermissionGrant != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }
        public static void requestPermissions (Activity activity,@NonNull String[] permissions,int requestCode){
            // The outcome arrives later in the activity's onRequestPermissionsResult with the same
            // requestCode.
            ActivityCompat.requestPermissions(activity,permissions,requestCode);
        }
    }
