// Stand-in for the GDT (Tencent) ad SDK's download-confirm listener, the type the app's
// DownloadConfirmConfig.confirmListener hands to SplashAD / RewardVideoAD. The stand-in ads
// never load, so the SDK never calls it.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
