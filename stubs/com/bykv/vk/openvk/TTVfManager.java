// Stand-in for the Pangle ad SDK's manager: hands out the ad loader.
package com.bykv.vk.openvk;

import android.content.Context;

public class TTVfManager {
    public TTVfNative createVfNative(Context context) {
        return new TTVfNative();
    }
}
