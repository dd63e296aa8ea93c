/*
 * Keeps one eagerly built shared instance that holds the application context. That context stays
 * null until setAppContext runs, so getAppContext is only useful after that start-up call.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/** Process-wide SDK data; the app hands in its application context at start-up. */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context;
    }
}
