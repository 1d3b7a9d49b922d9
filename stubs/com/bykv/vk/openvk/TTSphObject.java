// Stand-in for the Pangle ad SDK's loaded splash ad. The stand-in loader never fills, so nothing
// implements this; it only gives the callers' types.
package com.bykv.vk.openvk;

import android.view.View;

public interface TTSphObject {
    View getSplashView();

    int getInteractionType();

    void setSplashInteractionListener(VfInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface VfInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onSkip();

        void onTimeOver();
    }
}
