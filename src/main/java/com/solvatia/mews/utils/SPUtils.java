/*
 * Static access to one private preferences file. The typed put or get is chosen from the runtime
 * type of the value or the default. It uses Global's context, so put and get work only after the
 * Application's onCreate.
 */
package com.solvatia.mews.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvatia.mews.app.Global;

/**
 * SharedPreferences 工具类：按默认值的类型存取
 */
public class SPUtils {
    private static final String FILE_NAME = "mews_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp(Global.getContext()).edit();
        // Integer, Boolean, Float and Long get typed entries. Anything else, including Double or
        // null, is stored through String.valueOf, so null becomes the text "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right afterwards already sees the value.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp(Global.getContext());
        // The default decides the type read: get(key, "") returns a String and get(key, 0) an
        // Integer. Reading a key stored under another type throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default must be a String or null, or the cast fails.
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * Unlike put and get, this method takes its Context from the caller.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
