// Stand-in for the Pangle ad SDK's loaded rewarded video. The stand-in loader never fills, so
// nothing implements this and no reward is ever verified; it only gives the callers' types.
package com.bykv.vk.openvk;

import android.app.Activity;

public interface TTRdVideoObject {
    void setRdVrInteractionListener(RdVrInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRdVideoVr(Activity activity, TTVfConstant.RitScenes scene, String sceneName);

    interface RdVrInteractionListener {
        void onShow();

        void onVideoBarClick();

        void onClose();

        void onVideoComplete();

        void onVideoError();

        void onRdVerify(boolean verified, int amount, String name, int code, String msg);

        void onSkippedVideo();
    }
}
