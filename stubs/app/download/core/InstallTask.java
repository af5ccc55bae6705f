// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.h.b;

import java.io.File;

/** Opens the system installer for a downloaded APK. */
public class InstallTask implements Runnable {
    public final Context context;
    public final File file;

    public InstallTask(Context context, int downloadId, boolean allowAgain, b info, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
