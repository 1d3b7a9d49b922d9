// Stand-in for the Pangle ad SDK's ad loader: every load finds no ad and reports onError on the
// main thread, as a real SDK's failed request would.
package com.bykv.vk.openvk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTVfNative {
    public static final int NO_AD = 20001;
    public static final String NO_AD_MSG = "no ad";

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each load ignores its slot (and loadSphVs its timeout) and only posts onError with NO_AD,
     * unlike the Pangle SDK, which requests an ad and may deliver one.
     */
    public void loadItExpressVi(VfSlot slot, NtExpressVfListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadBnExpressVb(VfSlot slot, NtExpressVfListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSphVs(VfSlot slot, SphVfListener listener, int timeout) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public interface NtExpressVfListener {
        void onError(int code, String message);

        void onNtExpressVnLoad(List<TTNtExpressObject> ads);
    }

    public interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject ad);

        void onRdVideoCached();

        void onRdVideoCached(TTRdVideoObject ad);
    }

    public interface SphVfListener {
        void onError(int code, String message);

        void onTimeout();

        void onSphVsLoad(TTSphObject ad);
    }
}
