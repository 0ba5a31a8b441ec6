/*
 * Application subclass that stores itself in a static field in onCreate, so code without a
 * Context, such as SPUtils and showToast, can reach one. getContext returns null before onCreate
 * runs.
 */
package com.solvatia.mews.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * 应用：保存全局的 Context
 */
public class Global extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    public static void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
