// Stand-in for the GDT (Tencent) ad SDK's splash ad: fetching finds no ad and reports onNoAD on
// the main thread, as a real SDK's failed request would.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /** No ad was loaded, so there are no extras. */
    public Map<String, Object> getExt() {
        return null;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }
}
