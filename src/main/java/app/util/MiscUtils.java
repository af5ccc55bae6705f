/*
 * Stateless static helpers; each method stands alone and needs no call order or shared state.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import com.hjq.permissions.permission.base.IPermission;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small static helpers the app's own code calls under this name (close quietly, system properties,
 * string equality, crash directory, package URI, permission lists).
 */
public final class MiscUtils {
    /**
     * Private constructor, since the class only holds static methods.
     */
    private MiscUtils() {
    }

    /** Closes quietly; null is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Throwable is caught, so even errors from close() are swallowed.
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Reads a system property; "" when unset or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties isn't public API, so it is reached by reflection, calling get(key,
            // "") so that unset keys return the empty default.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /** Null-safe string equality. */
    public static boolean nullSafeEquals(String a, String b) {
        // Two nulls are equal; null and "" are not.
        return a == null ? b == null : a.equals(b);
    }

    /** The crash-report directory of the app. */
    public static File crashDir(Context context) {
        // Only builds the path under getFilesDir(); the directory isn't created here.
        return new File(context.getFilesDir(), "npth");
    }

    /** The app's own package URI ("package:<name>"). */
    public static Uri packageUri(Context context) {
        // For package com.example.app this gives package:com.example.app.
        return Uri.parse("package:" + context.getPackageName());
    }

    /** The permissions as a mutable list. */
    public static List<IPermission> permissionList(IPermission[] permissions) {
        // Arrays.asList is fixed-size, so copying into an ArrayList allows add and remove.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** True when the URI is present and has a scheme. */
    public static boolean hasScheme(Uri uri) {
        return uri != null && uri.getScheme() != null;
    }

    /** Reports a download start result code for a download id. */
    public static void logDownloadStart(int code, long downloadId) {
        // Logs at info level under the DownloadStart tag.
        android.util.Log.i("DownloadStart", "code " + code + " id " + downloadId);
    }
}
