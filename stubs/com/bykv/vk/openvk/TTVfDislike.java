// Stand-in for the Pangle ad SDK's dislike feedback: the callback the app passes for an ad.
package com.bykv.vk.openvk;

public interface TTVfDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
