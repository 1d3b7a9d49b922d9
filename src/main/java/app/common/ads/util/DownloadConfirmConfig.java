package app.common.ads.util;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Whether Tencent ads get a download-confirm listener, and the listener they get. The SDK's
 * listener type declares no callback, so there is nothing for it to answer.
 */
public class DownloadConfirmConfig {
    public static boolean enabled = true;

    public static final DownloadConfirmListener confirmListener = new DownloadConfirmListener() {
    };
}
