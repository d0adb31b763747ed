/*
 * Application subclass that sets process-wide state at startup. It installs multidex, stores the
 * application context in a static field that SplashActivity reads, turns on debug logging and sets
 * OkHttpRequester as the default HttpClient.
 */
package com.lorvodor.litotools;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.log.DebugLog;
import app.net.callback.HttpClient;
import app.net.callback.OkHttpRequester;

public class App extends MultiDexApplication {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        appContext = this.getApplicationContext();
        //配置是否开log日志,方便调试
        DebugLog.enabled = true;
        //配置项目默认的网络请求类
        HttpClient.client = new OkHttpRequester();
    }
}
