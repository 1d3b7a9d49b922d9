package com.tordevik.makevideo;

import android.app.Application;
import android.content.Context;

import app.ads.base.util.PrivacyDialog;
import app.common.ads.util.VipStatus;

/**
 * The application. Holds the one application context that the helpers reach through
 * getContext() and a(), and starts the ad SDKs once the privacy consent is given.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static Context getContext() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // After the first run's consent, the SDKs start with the app.
        if (VipStatus.isPolicyAccepted(this)) {
            PrivacyDialog.init(this);
        }
    }
}
