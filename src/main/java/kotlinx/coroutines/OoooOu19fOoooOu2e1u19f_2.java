package kotlinx.coroutines;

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
public final class OoooOu19fOoooOu2e1u19f_2 {
    private OoooOu19fOoooOu2e1u19f_2() {
    }

    /** Closes quietly; null is ignored. */
    public static void O0oO0űO0oO0ƙű(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Reads a system property; "" when unset or unreadable. */
    public static String Oo00oƀOo00oરƀ(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /** Null-safe string equality. */
    public static boolean O0ooŵO0ooॷŵ(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The crash-report directory of the app. */
    public static File oOOooşoOOooವş(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    /** The app's own package URI ("package:<name>"). */
    public static Uri OOo0ŻOOo0૭Ż(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    /** The permissions as a mutable list. */
    public static List<IPermission> oOoOŞoOoO๓Ş(IPermission[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** True when the URI is present and has a scheme. */
    public static boolean O0oOoųO0oOoৈų(Uri uri) {
        return uri != null && uri.getScheme() != null;
    }

    /** Reports a download start result code for a download id. */
    public static void O0o00ŬO0o00̹Ŭ(int code, long downloadId) {
        android.util.Log.i("DownloadStart", "code " + code + " id " + downloadId);
    }
}
