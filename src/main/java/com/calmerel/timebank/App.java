/*
 * Configures process-wide services for the app. The static block sets the default pull-to-refresh
 * header and footer factories when the class loads. attachBaseContext installs MultiDex. onCreate
 * then sets up the globals, turns logging off, installs the crash handler, registers activity
 * tracking and initializes the share SDK.
 */
package com.calmerel.timebank;

import android.app.Application;
import android.content.Context;

import core.app.main.ActivityTracker;
import app.startup.ClassicFooterFactory;
import app.startup.ClassicHeaderFactory;
import app.crash.CrashHandler;
import app.common.AppGlobals;
import share.dialog.ShareBuilder;

import androidx.multidex.MultiDex;

import core.log.config.LogConfig;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class App extends Application {

    static {
        // A static initializer runs once, when the class loads, so these defaults exist before any
        // SmartRefreshLayout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicHeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicFooterFactory());
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext, after super, loads the secondary dex files before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
        LogConfig.getInstance().setEnabled(false);
        // Any thread without its own handler that dies from an uncaught exception reports to
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        registerActivityCallbacks();
        ShareBuilder.initSdk(this);
    }
}
