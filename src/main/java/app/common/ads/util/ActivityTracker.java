package app.common.ads.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that last asked for an ad, without keeping it alive.
 */
public class ActivityTracker {
    private static WeakReference<Activity> current;

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
