// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.bytedance.embedapplog.util;

public final class TTEncryptUtils {
    /** The stand-in has no cipher: it returns null, so callers send the bytes unencrypted. */
    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
