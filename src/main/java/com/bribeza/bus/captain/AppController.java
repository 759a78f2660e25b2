package com.bribeza.bus.captain;

import android.app.Application;
import android.content.Context;

/**
 * The application: holds the application context for code that has no screen at hand, such as
 * BaseCallback's error texts.
 */
public class AppController extends Application {
    private static AppController instance;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
