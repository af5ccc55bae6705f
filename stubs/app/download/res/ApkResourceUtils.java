// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.res;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

/** APK parsing and the downloader's resource ids. */
public final class ApkResourceUtils {
    public static PackageInfo parseApkPackageInfo(int flags, Context context, File file) {
        if (context == null || file == null) {
            return null;
        }
        return context.getPackageManager().getPackageArchiveInfo(file.getPath(), flags);
    }

    public static int getColorId(String name) {
        Context context = com.ss.android.socialbase.downloader.downloader.b.tr();
        return context == null ? 0 : context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
