/*
 * Measures and empties the app's internal and external cache directories. Both public methods walk
 * the two trees recursively. A null directory, as getExternalCacheDir returns when external
 * storage is unavailable, counts as empty.
 */
package com.solvatia.mews.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 清理缓存工具类：应用的内部和外部缓存目录
 */
public class ClearUtil {
    private final Context context;

    public ClearUtil(Context context) {
        this.context = context;
    }

    /**
     * 删除缓存目录下的所有文件
     */
    public void clearAppCache() {
        deleteFiles(context.getCacheDir());
        deleteFiles(context.getExternalCacheDir());
    }

    /**
     * 缓存目录剩余的大小，如 "12.5KB"
     */
    public String getCacheSize() {
        double size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value drops below 1024 or reaches GB. For example, 12800 bytes
        // gives 12.5 with "KB". Anything above 1024 GB stays in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print as a whole number, such as "512B". Larger units use one decimal place
        // with Locale.US, so the separator is always a dot.
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private static void deleteFiles(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion. The top directory itself is never deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFiles(file);
            // Children are deleted first, because a directory can only be deleted once it is
            // empty.
            file.delete();
        }
    }

    private static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // A null listing means a plain file, so its length is its size. An empty directory
            // adds 0.
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += folderSize(child);
        }
        return size;
    }
}
