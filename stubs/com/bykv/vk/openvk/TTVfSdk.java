// Stand-in for the Pangle (bykv "openvk") ad SDK entry point: init succeeds at once, with the
// success callback posted to the main thread; no ads are ever served.
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTVfSdk {
    private static boolean initSuccess;
    private static final TTVfManager manager = new TTVfManager();

    public static void init(Context context, TTVfConfig config, InitCallback callback) {
        initSuccess = true;
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTVfManager getVfManager() {
        return manager;
    }

    /** Nothing is loaded, so a new config has nothing to change. */
    public static void updateAdConfig(TTVfConfig config) {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
