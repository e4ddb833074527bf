/*
 * Creates one AppOpenAdManager per process in onCreate, before any activity starts; tests fetch it
 * from the application.
 */
package com.thunkable.android.pccomputeramreli.PC_Job_Alert;

import android.app.Application;

import app.ads.AppOpenAdManager;

public class MyApplication extends Application {
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
