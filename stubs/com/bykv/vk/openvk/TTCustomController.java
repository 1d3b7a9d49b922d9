// Stand-in for the Pangle ad SDK's privacy controller: the app answers what the SDK may use.
package com.bykv.vk.openvk;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    public abstract boolean alist();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();
}
