/*
 * Treats null and whitespace-only strings as empty, so " " gives true.
 */
package com.solvatia.mews.utils;

/**
 * 字符串工具类
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
