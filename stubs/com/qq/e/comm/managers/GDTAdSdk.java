// Stand-in for the GDT (Tencent) ad SDK's entry point: init succeeds and loads nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
