/*
 * Runs the launch screen. It reads the build's channel from manifest metadata, then starts at once
 * if the privacy policy was already accepted, or first asks for permissions through the privacy
 * dialog. Once allowed, it fetches a per-channel ad config row from the LeanCloud "ad" table into
 * VipStatus and preferences. A second later it shows a splash ad in the ad container. The flag
 * returnedFromAd is cleared in onPause and set in onResume, and it decides whether a failed ad
 * leads straight to MainActivity or waits until the screen is back in the foreground.
 */
package com.tordevik.makevideo.adActivity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.BaseVideoActivity;
import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.MyApp;

import app.ads.base.util.Prefs;
import app.ads.base.util.PrivacyDialog;
import app.common.ads.util.VipStatus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SplashActivity extends BaseVideoActivity implements PrivacyDialog.Callback {
    /**
     * Cleared in onPause and set at the end of every onResume; tryGoToMain navigates only when it
     * is already true and otherwise sets it.
     */
    public boolean returnedFromAd = false;
    public TextView skipButton;
    /**
     * Default channel only; onCreate replaces it with the CHANNEL_NAME metadata.
     */
    public String channelName = "vivo";
    public FrameLayout adContainer;
    /**
     * Passed to the splash ad loader. fetchAdConfig resets it to true, and only a fully read
     * config row sets it to that row's showAd value.
     */
    public boolean adReady = true;

    @Override
    public void onExit() {
        finish();
    }
    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            Prefs.putString(this,"LastVersionName", PrivacyDialog.getVersionName(this));
            PrivacyDialog.init(MyApp.getContext());
            fetchAdConfig();
        }
        checkPermissionThenAd(granted);
    }
    /**
     * showAd runs 1000 ms after this call and reads adReady at that moment, so a config reply that
     * has arrived by then decides the value given to the ad loader.
     */
    @TargetApi(23)
    public final void checkPermissionThenAd(boolean granted) {
        if (!granted) {
            PrivacyDialog.showPermissionRationale(this, this);
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd();
            }
        }, 1000);
    }

    /**权限处理*/
    public final void requestPermissions() {
        // The result comes back through the dialog's callbacks on this activity, such as
        // onPermissionResult.
        String[] missing = PrivacyDialog.getPermissions(this);
        int color = getResources().getColor(R.color.colorAccent);
        PrivacyDialog.requestPermissionsWithUi(this, missing, color, this);
    }
    /**
     * Finishing removes the splash from the back stack, so leaving MainActivity does not return
     * here.
     */
    public final void goToMain(boolean adShown) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    @Override
    public void onPrivacyClick() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }
    @Override
    public void onAgreementClick() {
        startActivity(new Intent(this, AgreementActivity.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = getIntent();
        // The skip button is looked up and hidden only when the launching intent asks for it;
        // otherwise skipButton stays null.
        boolean needCustomSkipButton = intent.getBooleanExtra("custom_skip_btn", false);
        if (needCustomSkipButton) {
            skipButton = findViewById(R.id.skip_bt);
            skipButton.setVisibility(View.GONE);
        }
        adContainer = this.findViewById(R.id.ad_container);
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Must run before fetchAdConfig below, because the ad query matches rows by channelName.
        channelName=applicationInfo.metaData.getString("CHANNEL_NAME");

        // With the policy already accepted, permissions are treated as granted and the ad path
        // starts at once. Otherwise the privacy dialog runs first and continues through
        // onPermissionResult.
        if (VipStatus.isPolicyAccepted(this)) {
            fetchAdConfig();
            checkPermissionThenAd(true);
        } else {
            requestPermissions();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public final void showAd() {
        // Success needs no action here; a failure goes through tryGoToMain.
        AdResultListener adResultListener = new AdResultListener() {
            @Override
            public void onSuccess() {
            }
            @Override
            public void onFailure() {
                SplashActivity.this.tryGoToMain();
            }
        };
        loadSplashAdWithFallback(adReady, adContainer, adResultListener, this, 3500);
    }
    // Goes on to the main screen only when called while the flag is already set
    public final void tryGoToMain() {
        // Example: a failure while paused finds the flag false, because onPause cleared it, so it
        // only sets it. The next onResume sees true, calls here again and now goes to
        // MainActivity.
        if (returnedFromAd) {
            goToMain(false);
        } else
            returnedFromAd = true;
    }
    @Override
    public void onPause(){
        super.onPause();
        returnedFromAd = false;
        Log.i("SplashActivity","ddd");
    }
    /** 解析广告配置*/
    public final void fetchAdConfig() {
        // Starts as true. An empty result, a read error or a query failure all leave it true.
        adReady = true;
        boolean showAd = VipStatus.isShowAd(this);
        boolean avaiableAd = VipStatus.isAdAvailable(this);
        Log.i("---", showAd + "isShowAd");
        // Cleared before any query, so when both local checks pass and no query is made, it stays
        // false.
        VipStatus.setConfigLoaded(this, false);
        // The remote config is queried only when the stored settings say ads are off or
        // unavailable.
        if (!showAd || !avaiableAd) {
            try {
                AVQuery<AVObject> query = new AVQuery<AVObject>("ad");
                query.whereEqualTo("name", channelName);
                query.findInBackground().subscribe(new Observer<List<AVObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AVObject> list) {
                        // Only the first matching row is used if several rows share the channel
                        // name.
                        if (list.size() > 0) {
                            AVObject video = list.get(0);
                            try {
                                // This local shadows the outer showAd; it holds the row's value
                                // and later becomes adReady.
                                boolean showAd = video.getBoolean("showAd");
                                String version = video.getString("version");
                                boolean videoAd = video.getBoolean("VideoAd");
                                int chaunAd = video.getInt("chaunAd");
                                int ChuanVideoAd = video.getInt("ChuanVideoAd");

                                VipStatus.setChaunAd(SplashActivity.this, chaunAd);
                                VipStatus.setChuanVideoAd(SplashActivity.this,ChuanVideoAd);
                                VipStatus.setAdConfig(SplashActivity.this, showAd, version);
                                VipStatus.setVideoAd(SplashActivity.this, videoAd);

                                boolean shownavite = video.getBoolean("showNavite");
                                VipStatus.setNativeAdShown(SplashActivity.this, shownavite);
                                int chuanNaviteAd = video.getInt("chuanNaviteAd");
                                VipStatus.setChuanNativeAd(SplashActivity.this,chuanNaviteAd);
                                boolean bannerAd=video.getBoolean("bannerAd");
                                VipStatus.setBannerAd(SplashActivity.this,bannerAd);
                                boolean expressAd=video.getBoolean("expressAd");
                                VipStatus.setExpressAd(SplashActivity.this,expressAd);
                                boolean commit=video.getBoolean("commit");
                                VipStatus.putBoolean(SplashActivity.this,"commit",commit);
                                // A missing nativetime falls back to "2". A non-numeric one throws
                                // and is caught below, after the earlier fields are already stored
                                // but before the loaded flag is.
                                String nativetime=video.getString("nativetime")!=null?video.getString("nativetime"):"2";

                                int i =Integer.parseInt(nativetime);
                                Prefs.putInt(SplashActivity.this,"nativetime",i);
                                // Loaded only once every field of the row was read.
                                VipStatus.setConfigLoaded(SplashActivity.this, true);

                                // Example: a row with showAd false leaves adReady false, and the
                                // return skips the reset to true below.
                                adReady = showAd;
                                return;
                            } catch (Exception ex) {
                            }
                        }
                        // Reached on an empty result or when reading the row threw; any fields
                        // stored before the throw are kept.
                        adReady = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        adReady = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } catch (Exception e) {
                // A failure while building or subscribing to the query also leaves ads enabled.
                adReady = true;
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Completes a navigation deferred while paused. The flag is then set, so a later ad
        // failure navigates directly.
        if (this.returnedFromAd) {
            tryGoToMain();
        }
        this.returnedFromAd = true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows the ad whatever the grant results are.
        showAd();
    }
}
