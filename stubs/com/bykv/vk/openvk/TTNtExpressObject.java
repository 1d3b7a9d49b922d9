// Stand-in for the Pangle ad SDK's loaded express (banner / interstitial) ad. The stand-in loader
// never fills, so nothing implements this; it only gives the callers' types.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.view.View;

public interface TTNtExpressObject {
    void render();

    void destroy();

    int getInteractionType();

    void setSlideIntervalTime(int intervalMs);

    void showInteractionExpressAd(Activity activity);

    void setExpressInteractionListener(ExpressNtInteractionListener listener);

    void setDislikeCallback(Activity activity, TTVfDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    void setDownloadListener(TTAppDownloadListener listener);

    interface ExpressNtInteractionListener {
        void onClicked(View view, int type);

        void onShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface NtInteractionListener extends ExpressNtInteractionListener {
        void onDismiss();
    }
}
