/*
 * Keeps a static handle to the running Application object and turns on MultiDex before the base
 * context is used. onCreate first lets the SafeDK bridge run. It then calls performOnCreate, which
 * runs the framework onCreate and only afterwards publishes the instance. Until application
 * start-up has finished, getInstance returns null.
 */
package com.SelviTix.Camon18PremierWallpapers.NavigatorAppController;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppController extends Application {
    public static synchronized AppController getInstance(){
        return instance;
    }

    public static AppController instance=null;

    // Application start-up, run after the SafeDK hooks in onCreate
    public static void performOnCreate(AppController app){
        app.superOnCreate();
        instance=app;
    }

    @Override
    public void onCreate(){
        Logger.d("SafeDK|SafeDK: App> Lcom/SelviTix/Camon18PremierWallpapers/NavigatorAppController/AppController;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    private void superOnCreate(){
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, so the base context it works with
        // is already attached.
        MultiDex.install(this);
    }
}
