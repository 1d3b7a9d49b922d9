package com.tordevik.makevideo;

import android.app.Application;
import android.content.Context;

/**
 * The application. Holds the one application context that the helpers reach through
 * getContext() and a().
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static Context getContext() {
        return instance;
    }

    public static MyApp a() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
