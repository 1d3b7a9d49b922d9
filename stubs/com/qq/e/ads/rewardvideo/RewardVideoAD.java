// Stand-in for the GDT (Tencent) ad SDK's rewarded video: loading finds no ad and reports onError
// on the main thread, as a real SDK's failed request would; it never rewards.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "no ad")));
    }

    /** No ad was loaded, so there is nothing to show. */
    public void showAD() {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }
}
