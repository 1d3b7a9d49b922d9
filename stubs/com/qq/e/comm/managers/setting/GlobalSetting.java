// Stand-in for the GDT (Tencent) ad SDK's global settings.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    /** The stand-in serves no ads, so there is nothing to personalise. */
    public static void setPersonalizedState(int state) {
    }
}
