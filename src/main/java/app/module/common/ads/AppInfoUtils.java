/*
 * Reads the app's label and version name from the package manager. getAppName converts the loaded
 * label to a String, and getVersionName returns an empty string when the package is not found.
 */
package app.module.common.ads;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's label and version name, from the package manager.
 */
public class AppInfoUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
