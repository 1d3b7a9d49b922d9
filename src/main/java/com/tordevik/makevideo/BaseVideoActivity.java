/*
 * Loads and shows ads for activities that extend it: a banner, a template interstitial, a splash
 * screen and a rewarded video, drawn from two ad SDKs. Each load path first calls initAdLoader,
 * which creates the shared TTVfNative loader once, then checks VipStatus switches and percentages,
 * often with a random roll, to decide whether to request and from which provider. The
 * rewarded-video and splash paths store their pick in adProvider and, when that request fails, try
 * the other provider once; the stored pick is what stops the chain after the second failure.
 * Results reach the caller through AdResultListener, and a verified reward raises the stored VIP
 * level. Loaded ad objects are kept in fields so callbacks can show them and onDestroy can release
 * or drop them.
 */
package com.tordevik.makevideo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTSphObject;
import com.bykv.vk.openvk.TTVfConstant;
import com.bykv.vk.openvk.TTVfDislike;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.ads.AdDislikeDialog;
import app.ads.AdSdkManager;
import app.common.ads.util.ActivityTracker;
import app.common.ads.util.DownloadConfirmConfig;
import app.common.ads.util.RegionChecker;
import app.common.ads.util.ScreenUtil;
import app.common.ads.util.VipStatus;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 基础广告页：加载 Banner、插屏、开屏与激励视频广告
 */
public class BaseVideoActivity extends FragmentActivity {
    /**
     * Log tag used for every message this class writes, including those from anonymous callbacks.
     */
    public String mTag = "---BaseVideoActivity";
    // banner
    public TTNtExpressObject mExpressAd;
    //插屏广告
    public TTNtExpressObject mTTAd;
    //开屏
    public SplashAD splashAD;
    /**
     * Set when the openvk rewarded video finishes loading; only cleared by onDestroy.
     */
    public TTRdVideoObject ttRewardAd;
    /**
     * Created in loadTencentRewardVideo and read back inside its own listener to show the ad and
     * attach the download-confirm listener.
     */
    public RewardVideoAD rewardVideoAD;
    /**
     * Overwritten by onCreate, initAdLoader, loadInterstitialAd and loadRewardVideo, so async
     * callbacks use whichever context was set last; several callbacks cast it to Activity to show
     * ads.
     */
    public Context mContext;
    public TTNtExpressObject expressObject;
    /**
     * Created lazily by initAdLoader and reused for every openvk request, so any load method must
     * run initAdLoader (directly or through its caller) before using it.
     */
    public TTVfNative mTTAdNative;
    /**
     * Records which provider was tried first for the current reward or splash request; the failure
     * callbacks compare against it to decide between one fallback attempt and reporting failure.
     */
    public AdProvider adProvider;
    /**
     * One dialog per activity, created on first use and reused for later reward loads.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default context; load methods may replace it with the context they are passed.
        mContext = this;
    }

    @Override
    public void onDestroy() {
        //释放资源
        super.onDestroy();
        // Only expressObject and the banner ad get destroy(); the reward and splash references are
        // just set to null.
        if (expressObject != null) {
            expressObject.destroy();
        }
        if (mExpressAd != null) {
            mExpressAd.destroy();
        }

        if (ttRewardAd != null) {
            ttRewardAd = null;
        }
        if (splashAD != null) {
            splashAD = null;
        }
        if (rewardVideoAD != null) {
            rewardVideoAD = null;
        }

    }

    /**
     * 请求模板化插屏
     */
    public void loadInterstitialAd(Context context) {
        // initAdLoader resets mContext to this, so the caller's context must be assigned after it,
        // as the next line does.
        initAdLoader();
        mContext = context;
        ActivityTracker.track(this);
        // Both the interstitial switch and the "hourNative" switch must be on; if either is off
        // nothing is requested.
        if (!VipStatus.isCpAdOpen(context) || !VipStatus.isSwitchOn(context, "hourNative")) {
            Log.i(mTag, "loadCPAd: false");
            Log.i(mTag, "loadCPAd: " + VipStatus.isCpAdOpen(context) + ";hourNative：" + VipStatus.isSwitchOn(context, "hourNative"));

            return;
        }

        Log.i(mTag, "loadCPAd: true");
        Log.i(mTag, "展示几率:" + VipStatus.getCpShowPercent(context) + "%");
        Random random = new Random();
        // Guards the roll below: Random.nextInt throws IllegalArgumentException for a bound of
        // zero or less.
        if (0 >= VipStatus.getCpShowPercent(context)) {
            return;
        }
        // The roll is uniform over 1..N and the ad shows only on 1, so the chance is 1/N, not N
        // percent; for example N = 4 gives 25%, and N = 1 always shows.
        int randomInt = random.nextInt(VipStatus.getCpShowPercent(context)) + 1;

        if (1 == randomInt) {
            //开始展示
            Log.i(mTag, "loadCPAd: 随机数:" + randomInt + "-展示");
            //插屏模板广告
            String codeId = RegionChecker.isChina(context) ? "INTERSTITIAL_CODE_ID_1" : "INTERSTITIAL_CODE_ID_2";

            // Requests one template interstitial at 300 x 450 dp, choosing the code id by region.
            VfSlot adSlot = new VfSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1)
                    .setSupportDeepLink(true)
                    .setDownloadType(1)
                    .setExpressViewAcceptedSize(300, 450)//单位dp
                    .build();

            // Asynchronous; results arrive in the listener, where an empty or null list ends the
            // attempt silently.
            mTTAdNative.loadItExpressVi(adSlot, new TTVfNative.NtExpressVfListener() {
                @Override
                public void onError(int i, String s) {
                    Log.i(mTag, "Callback --> onError: " + i + ", ");
                }

                @Override
                public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                    Log.i(mTag, "Callback --> onNtExpressVnLoad");
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    Log.i(mTag, "onNtExpressVnLoad: ");
                    // Only the first ad is used; it is kept in mTTAd because the render-success
                    // callback shows it from there.
                    mTTAd = ads.get(0);
                    bindExpressAdListeners(mTTAd);
                    mTTAd.render();
                }
            });

        } else {
            Log.i(mTag, "loadCPAd: 随机:" + randomInt + "-不展示");

        }
    }


    /**
     * Attaches interaction, dislike and download listeners to an interstitial; the ad is shown
     * only from onRenderSuccess, so this must run before render() is called.
     */
    public final void bindExpressAdListeners(TTNtExpressObject ad) {
        Log.i(mTag, "CPAdListener: ");
        ad.setExpressInteractionListener(new TTNtExpressObject.NtInteractionListener() {
            @Override
            public void onClicked(View view, int i) {
                Log.i(mTag, "onClicked: 广告被点击");
            }

            @Override
            public void onDismiss() {
                Log.i(mTag, "onDismiss: 广告关闭");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.i(mTag, "onRenderFail: ");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.i(mTag, "onRenderSuccess: 渲染成功");
                // Shows mTTAd rather than the rendered view; mContext must be an Activity here or
                // the cast throws ClassCastException.
                mTTAd.showInteractionExpressAd((Activity) mContext);

            }

            @Override
            public void onShow(View view, int i) {
                Log.i(mTag, "onShow: 广告展示");
            }
        });
        // A dislike selection only shows a thank-you toast; it does not remove the ad.
        ad.setDislikeCallback(this, new TTVfDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSelected(int i, String valueSet, boolean enforce) {
                Toast.makeText(BaseVideoActivity.this, "感谢您的反馈，已提交成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShow() {

            }
        });

        int interactionType = ad.getInteractionType();
        // The download listener is attached only when getInteractionType returns 4; every callback
        // in it just logs.
        if (interactionType != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String filename, String s1) {
                Log.i(mTag, "下载中，点击暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String filename, String s1) {
                Log.i(mTag, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                Log.i(mTag, "点击安装");
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
                Log.i(mTag, "下载暂停，点击继续");

            }

            @Override
            public void onIdle() {
                Log.i(mTag, "onIdle");

            }

            @Override
            public void onInstalled(String s, String s1) {
                Log.i(mTag, "安装完成，点击图片打开");
            }
        });
    }


    /**
     * 加载激励视频
     */
    public final void loadToutiaoRewardVideo(AdResultListener listener) {
        //视频广告
        String codeId = RegionChecker.isChina(mContext) ? "REWARD_CODE_ID_1" : "REWARD_CODE_ID_2";
        // Rewarded-video slot with orientation 1 and a region-dependent code id; no size is set.
        VfSlot adSlot = new VfSlot.Builder()
                .setSupportDeepLink(true)
                .setCodeId(codeId)
                .setOrientation(1)
                .setDownloadType(1)
                .build();


        // Callbacks arrive asynchronously; the loading dialog opened by loadRewardVideo stays up
        // until a cached video is shown or the whole chain fails.
        mTTAdNative.loadRdVideoVr(adSlot, new TTVfNative.RdVideoVfListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(mTag, "Callback --> onError: " + i);
                // One-fallback rule: if TOUTIAO was the first pick, a failure here moves on to the
                // Tencent loader; otherwise this was already the fallback, so the dialog closes
                // and onFailure is reported. Example: pick TENCENT, Tencent errors, this loader
                // errors, so the caller gets onFailure.
                if (adProvider == AdProvider.TOUTIAO) {
                    //头条失败，去拉取腾讯的
                    loadTencentRewardVideo(listener);
                } else {
                    dismissLoading();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onRdVideoCached() {
                //验证加载完成后的缓存
                Log.e(mTag, "Callback --> onRewardVideoCached");
            }

            // This overload carries the ad object and is the one that plays it; the dialog is
            // dismissed first so it does not cover the video.
            @Override
            public void onRdVideoCached(TTRdVideoObject rdVerticalAd) {
                //加载完成后播放
                Log.e(mTag, "Callback --> onRewardVideoCached");
                dismissLoading();
                // mContext must be an Activity for the cast; the ad is shown with the custom-scene
                // constant and the "scenes_test" label.
                rdVerticalAd.showRdVideoVr((Activity) mContext, TTVfConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject rdAd) {
                Log.e(mTag, "Callback --> onRewardVideoAdLoad");

                // Listeners are attached in the load callback, which arrives before the cached
                // callback that shows the ad.
                ttRewardAd = rdAd;
                ttRewardAd.setRdVrInteractionListener(new TTRdVideoObject.RdVrInteractionListener() {
                    @Override
                    public void onClose() {
                        Log.d(mTag,"Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onRdVerify(boolean b, int i, String s, int i1, String s1) {
                        Log.e(mTag, "b=" + b + "i=" + i + "s=" + s + "s1=" + s1);
                        Log.i(mTag, "onRewardVerify: " + b);
                        // The upgrade and onSuccess happen only when the first verify argument is
                        // true; a false verify reports nothing to the listener.
                        if (b) {
                            // Upgrade table: level 0 becomes 3 with a monthly toast, level 1 or 3
                            // becomes 2 with a lifetime toast, and any other level, such as 2, is
                            // left as is.
                            int vipLevel = VipStatus.getVipLevel(mContext);
                            if (vipLevel == 0) {
                                VipStatus.setVipLevel(mContext, 3);
                                Toast.makeText(mContext, "您已获得月度会员！", Toast.LENGTH_SHORT).show();
                                Log.i(mTag, "onReward: 您已获得月度会员");
                            } else if (vipLevel == 1 || vipLevel == 3) {
                                VipStatus.setVipLevel(mContext, 2);
                                Toast.makeText(mContext, "您已获得终身会员！", Toast.LENGTH_SHORT).show();
                                Log.i(mTag, "onReward: 您已获得终身会员");
                            }
                            // onSuccess fires on every verified reward, even when the level was
                            // not changed, for example when it was already 2.
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }
                    }

                    @Override
                    public void onShow() {
                        Log.d(mTag,"Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(mTag, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                    @Override
                    public void onVideoBarClick() {
                        Log.d(mTag,"Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(mTag,"Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(mTag,"Callback --> rewardVideoAd error");
                    }
                });

                // Every download callback here only logs or does nothing.
                ttRewardAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String filename, String s1) {
                        Log.i(mTag,"下载中，点击下载区域暂停: ");

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String filename, String s1) {
                        Log.i(mTag,"下载失败，点击下载区域重新下载 ");

                    }

                    @Override
                    public void onDownloadFinished(long l, String s, String s1) {
                        Log.i(mTag, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                        Log.i(mTag, "下载暂停，点击下载区域继续 ");
                    }

                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        Log.i(mTag, "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * Entry point for a rewarded video: shows a blocking loading dialog, then picks the first
     * provider by a percentage roll.
     */
    public void loadRewardVideo(AdResultListener adResultListener, Context context) {
        initAdLoader();
        mContext = context;
        Log.i(mTag, "loadAds: 激励视频");
        showLoadingDialog(context);

        //按比例选择头条或广点通
        Random random = new Random();
        // Uniform roll over 1..100.
        int randomInt = random.nextInt(100) + 1;
        Log.i(mTag, randomInt + "%" + VipStatus.getToutiaoPercent(context));
        // With getToutiaoPercent = 30, rolls 1..30 choose TOUTIAO and 31..100 choose TENCENT,
        // about a 30% split; 0 always picks TENCENT and 100 or more always picks TOUTIAO.
        if (randomInt <= VipStatus.getToutiaoPercent(context)) {
            loadToutiaoRewardVideo(adResultListener);
            adProvider = AdProvider.TOUTIAO;
        } else {
            adProvider = AdProvider.TENCENT;
            loadTencentRewardVideo(adResultListener);

        }

    }


    /**
     * Resets mContext to this on every call and builds the openvk loader once per activity
     * instance.
     */
    public void initAdLoader() {
        mContext = this;
        if (mTTAdNative == null) {
            // Built from MyApp.getContext() rather than the activity.
            mTTAdNative = AdSdkManager.getAdManager().createVfNative(MyApp.getContext());
        }
    }


    /**
     * Builds a new Tencent rewarded-video object, replacing the field, and starts loading it; the
     * empty string is passed as the position id, and the region check's result is not used.
     */
    public final void loadTencentRewardVideo(AdResultListener adResultListener) {
        RegionChecker.isChina(mContext);
        //加载激励视频
        rewardVideoAD = new RewardVideoAD(mContext, "", new RewardVideoADListener() {
            @Override
            public void onADExpose() {
                Log.i(mTag, "onADExpose: ");
            }

            @Override
            public void onADClick() {
                Log.i(mTag, "onADClick: ");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Same upgrade table as the openvk reward: 0 becomes 3, 1 or 3 becomes 2, other
                // levels unchanged; unlike that path no verify flag is checked before onSuccess.
                int vipLevel = VipStatus.getVipLevel(mContext);
                if (vipLevel == 0) {
                    VipStatus.setVipLevel(mContext, 3);
                    Toast.makeText(mContext, "您已获得月度会员！", Toast.LENGTH_SHORT).show();
                    Log.i(mTag, "onReward: 您已获得月度会员");
                } else if (vipLevel == 1 || vipLevel == 3) {
                    VipStatus.setVipLevel(mContext, 2);
                    Toast.makeText(mContext, "您已获得终身会员！", Toast.LENGTH_SHORT).show();
                    Log.i(mTag, "onReward: 您已获得终身会员");
                }
                if (adResultListener != null) {
                    adResultListener.onSuccess();
                }

            }

            @Override
            public void onADClose() {
                Log.i(mTag, "onADClose: ");
            }

            // Showing waits for this cached callback rather than onADLoad; since the field is
            // assigned before loadAD runs, the else branch only runs if it has been cleared, for
            // example by onDestroy.
            @Override
            public void onVideoCached() {
                dismissLoading();
                if (rewardVideoAD != null) {
                    rewardVideoAD.showAD();
                } else {
                    if (adProvider == AdProvider.TENCENT) {
                        loadToutiaoRewardVideo(adResultListener);
                    } else {
                        dismissLoading();
                        if (adResultListener != null) {
                            adResultListener.onFailure();
                        }
                    }
                }

            }

            @Override
            public void onADLoad() {
                // The dialog closes as soon as the ad loads, before it is cached and shown.
                dismissLoading();
                Log.i(mTag, "onADLoad: ");

                // The shared confirm listener is attached only when DownloadConfirmConfig.enabled
                // is set.
                if (DownloadConfirmConfig.enabled) {
                    rewardVideoAD.setDownloadConfirmListener(DownloadConfirmConfig.confirmListener);
                }
            }

            @Override
            public void onVideoComplete() {
                Log.i(mTag, "onVideoComplete: ");
            }

            @Override
            public void onADShow() {
                Log.i(mTag, "onADShow: ");
            }

            @Override
            public void onError(AdError adError) {
                //加载失败
                Log.i(mTag, "onError: ");
                // Mirror of the openvk rule: if TENCENT was first, fall back to the openvk loader
                // once; otherwise report failure and close the dialog.
                if (adProvider == AdProvider.TENCENT) {
                    loadToutiaoRewardVideo(adResultListener);
                } else {
                    dismissLoading();

                    if (adResultListener != null) {
                        adResultListener.onFailure();
                    }

                }

            }
        });
        //加载广告
        rewardVideoAD.loadAD();
    }

    /**
     * The first context passed builds the dialog, and later calls reuse it even with another
     * context; it cannot be cancelled by the user, so only dismissLoading closes it.
     */
    public final void showLoadingDialog(Context context) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在加载...");
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public final void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads a rotating banner into bannerContainer when VipStatus allows it; interval is in
     * seconds and only the width argument sizes the slot.
     */
    public void loadBannerAd(AdDislikeDialog dislikeDialog, FrameLayout bannerContainer, int interval, float expressViewWidth, float expressViewHeight) {
        initAdLoader();

        if (!VipStatus.canShowBannerAd(mContext)) {
            Log.i(mTag, "loadBannerAd: false");
            return;
        }
        Log.i(mTag, "loadBannerAd: true");
        Log.i(mTag, "width: " + expressViewWidth + "height: " + expressViewHeight);
        String codeId = RegionChecker.isChina(mContext) ? "BANNER_CODE_ID_1" : "BANNER_CODE_ID_2";

        // The container stays hidden and empty until a banner renders, so a failed load leaves no
        // stale view behind.
        bannerContainer.setVisibility(View.GONE);
        bannerContainer.removeAllViews();

        // Height follows a 320:50 ratio from the width: a 360 dp width asks for 360 / 320 x 50 =
        // 56.25 dp; expressViewHeight is ignored, and up to three ads are requested.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(codeId)

                .setAdCount(3)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 320.f * 50)//单位dp
                .setDownloadType(1)
                .build();

        // On error the container is cleared and hidden again.
        mTTAdNative.loadBnExpressVb(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(mTag, "onError:BANNER_CODE_ID_2," + s);
                bannerContainer.removeAllViews();
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used; its rotation interval is set in milliseconds, so
                // interval 30 becomes 30000.
                mExpressAd = list.get(0);

                //轮播间隔时间
                mExpressAd.setSlideIntervalTime(interval * 1000);
                // Listeners are bound before render() so the render-success callback that inserts
                // the view is already in place.
                showExpressAd(dislikeDialog, bannerContainer, mExpressAd);
                mExpressAd.render();
            }
        });
    }

    /**
     * Binds listeners that put the banner into the container once rendered, plus dislike handling
     * and, for interaction type 4, a logging download listener.
     */
    public void showExpressAd(AdDislikeDialog dislikeDialog, FrameLayout bannerContainer, TTNtExpressObject adObject) {
        adObject.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
            @Override
            public void onClicked(View view, int i) {
                Log.i(mTag, "onAdClicked:广告被点击");
            }

            @Override
            public void onShow(View view, int i) {

                Log.i(mTag, "onAdShow: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.i("ExpressView", "render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.e("ExpressView", "render suc:");
                Log.i(mTag, "onRenderSuccess: 渲染成功");


                // Clearing first keeps a single banner view in the container when a later render
                // succeeds.
                bannerContainer.removeAllViews();
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.addView(view);
            }
        });
        // With a custom dialog the dialog is given the container and ad; without one, any dislike
        // selection clears and hides the container.
        if (dislikeDialog != null) {
            adObject.setDislikeDialog(dislikeDialog);
            dislikeDialog.setAdView(bannerContainer, adObject);
        } else {
            adObject.setDislikeCallback(this, new TTVfDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSelected(int i, String valueSet, boolean enforce) {
                    bannerContainer.removeAllViews();
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onShow() {

                }
            });
        }

        // Only type 4 gets the download listener; every callback in it just logs.
        int interactionType = adObject.getInteractionType();
        if (interactionType != 4) {
            return;
        }
        adObject.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String filename, String s1) {
                Log.i(mTag, "下载中，点击暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String filename, String s1) {
                Log.i(mTag, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                Log.i(mTag, "点击安装");
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
                Log.i(mTag, "下载暂停，点击继续");

            }

            @Override
            public void onIdle() {
                Log.i(mTag, "onIdle");

            }

            @Override
            public void onInstalled(String s, String s1) {
                Log.i(mTag, "安装完成，点击图片打开");
            }
        });

    }

    /**
     * Splash entry point: returns onFailure at once when isVip is false or the block percent
     * exceeds 10, otherwise rolls for the first provider as loadRewardVideo does, with its own
     * percentage.
     */
    public void loadSplashAdWithFallback(boolean isVip, FrameLayout adContainer, AdResultListener adResultListener, Context context, int overTime) {
        initAdLoader();
        VipStatus.refreshVipStatus(context);
        // A false isVip ends here with onFailure and nothing is loaded.
        if (!isVip) {
            if (adResultListener != null) {
                adResultListener.onFailure();
            }

            return;
        }
        // A block percent above 10, for example 11, skips the splash with onFailure; 10 or less
        // continues.
        if (VipStatus.getSplashBlockPercent(context) > 10) {
            if (adResultListener != null) {
                adResultListener.onFailure();
            }
            return;
        }
        Random random = new Random();
        // Roll over 1..100 compared with getSplashToutiaoPercent: with 60, rolls 1..60 choose
        // TOUTIAO.
        int randomInt = random.nextInt(100) + 1;
        Log.i(mTag, randomInt + "%" + VipStatus.getSplashToutiaoPercent(context));
        //加载头条
        if (randomInt <= VipStatus.getSplashToutiaoPercent(context)) {
            //请求头条

            adProvider = AdProvider.TOUTIAO;
            loadToutiaoSplashAd(adContainer, adResultListener, context, overTime);
        } else {
            //请求腾讯
            adProvider = AdProvider.TENCENT;
            loadTencentSplashAd(adContainer, adResultListener, context, overTime);


        }


    }

    /**
     * Requests an openvk splash sized from the screen, showing it in adContainer on success; a
     * splash percent above 40 sends the request straight to the Tencent loader instead.
     */
    public void loadToutiaoSplashAd(FrameLayout adContainer, AdResultListener adResultListener, Context context, int overTime) {
        if (VipStatus.getSplashPercent(context) > 40) {
            loadTencentSplashAd(adContainer, adResultListener, context, overTime);
            return;
        }
        String codeId = RegionChecker.isChina(context) ? "SPLASH_CODE_ID_1" : "SPLASH_CODE_ID_2";
        // Width is taken in density units for the express size and in screen units for the image
        // size.
        float expressViewWidth = ScreenUtil.getDensityWidth(BaseVideoActivity.this);
        int width = ScreenUtil.getScreenWidth(BaseVideoActivity.this);
        int densityHeight = ScreenUtil.toDp(ScreenUtil.getScreenHeight(BaseVideoActivity.this));
        // Uses seven eighths of the screen height; the image height applies the same ratio to the
        // height converted by toDp, so 800 becomes 700.
        float expressViewHeight = (ScreenUtil.getScreenHeight(BaseVideoActivity.this) * 7.0f / 8);

        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, (int) (densityHeight * 7 / 8.0f))
                .setDownloadType(1)
                .build();


        // overTime is passed as the load timeout; hitting it ends in onTimeout.
        mTTAdNative.loadSphVs(adSlot, new TTVfNative.SphVfListener() {

            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.d(mTag,String.valueOf(message));
                // If TENCENT was first this was the fallback, so failure is reported; otherwise,
                // including the percent redirect path, the Tencent splash is tried.
                if (adProvider == AdProvider.TENCENT) {
                    if (adResultListener != null) {
                        adResultListener.onFailure();
                    }
                } else {
                    loadTencentSplashAd(adContainer, adResultListener, context, overTime);
                }

            }

            @MainThread
            @Override
            public void onSphVsLoad(final TTSphObject ad) {
                Log.d(mTag, "开屏广告请求成功");
                if (ad == null) {
                    if (adResultListener != null) {
                        adResultListener.onFailure();
                    }
                    return;
                }
                // The shown-count is recorded as soon as a non-null ad arrives, before the view is
                // checked or attached.
                VipStatus.recordSplashShown(context);
                View adView = ad.getSplashView();
                // The view is attached only when the ad has one, a container was given and the
                // activity is not finishing; context must be an Activity for the cast.
                if (adView != null && adContainer != null && !((Activity) context).isFinishing()) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                } else {
                    if (adResultListener != null) {
                        adResultListener.onFailure();
                    }
                }
                // Listeners are still bound after a failed attach, so onFailure can also fire
                // again from skip or time-over.
                ad.setSplashInteractionListener(new TTSphObject.VfInteractionListener() {
                    @Override
                    public void onClicked(View view, int i) {
                        Log.d(mTag, "onAdClicked");
                    }

                    @Override
                    public void onShow(View view, int i) {
                        Log.d(mTag, "onAdShow");
                    }

                    // Skip and countdown end both report through onFailure, the same path as a
                    // load error.
                    @Override
                    public void onSkip() {
                        Log.d(mTag, "onAdSkip");
                        if (adResultListener != null) {
                            adResultListener.onFailure();
                        }
                    }

                    @Override
                    public void onTimeOver() {
                        Log.d(mTag, "onAdTimeOver");
                        if (adResultListener != null) {
                            adResultListener.onFailure();
                        }
                    }
                });

                // Download tracking is set up only for interaction type 4.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            // A timeout reports onFailure without trying the other provider.
            @MainThread
            @Override
            public void onTimeout() {
                if (adResultListener != null) {
                    adResultListener.onFailure();
                }
            }
        }, overTime);
    }

    /**
     * Creates a Tencent splash with a fixed position id and overTime as its fetch timeout, then
     * fetches and shows it directly in adContainer; the region check's result is not used.
     */
    public void loadTencentSplashAd(FrameLayout adContainer, AdResultListener adResultListener, Context context, int overTime) {
        String posId = "SPLASH_POS_ID";
        RegionChecker.isChina(context);
        splashAD = new SplashAD(context, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Called with no null check on the listener, unlike the other callbacks here.
                adResultListener.onFailure();
            }

            @Override
            public void onNoAD(AdError adError) {
                // If TOUTIAO was first this was the fallback, so failure is reported; otherwise
                // the openvk splash is tried.
                if (adProvider == AdProvider.TOUTIAO) {
                    if (adResultListener != null)
                        adResultListener.onFailure();
                } else {
                    loadToutiaoSplashAd(adContainer, adResultListener, context, overTime);
                }
            }

            @Override
            public void onADPresent() {
                Log.i(mTag, "SplashADPresent");

                // Shown-count is recorded only once the ad is actually presented.
                VipStatus.recordSplashShown(context);
            }

            @Override
            public void onADClicked() {
                // Logs the clickUrl from the ad's extra map when present, otherwise an empty
                // string.
                Log.i(mTag, "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                Log.i(mTag, "SplashADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Log.i(mTag, "SplashADFetch expireTimestamp:" + expireTimestamp);
                // Shared confirm listener attached only when DownloadConfirmConfig.enabled is set.
                if (DownloadConfirmConfig.enabled) {
                    splashAD.setDownloadConfirmListener(DownloadConfirmConfig.confirmListener);
                }
            }

        }, overTime);
        //加载广告,内部实现展示
        splashAD.fetchAndShowIn(adContainer);

    }

    /**
     * Callback for reward and splash results; onFailure also marks a splash that was skipped,
     * timed out or dismissed.
     */
    public interface AdResultListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Which SDK was tried first; compared by the failure callbacks to allow exactly one fallback.
     */
    public enum AdProvider {
        TOUTIAO,
        TENCENT
    }

}
