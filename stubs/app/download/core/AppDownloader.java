// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.core;

import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.appdownloader.an.d.InstallRequest;
import com.ss.android.socialbase.downloader.h.b;

import java.util.ArrayList;
import java.util.List;

/** The app-downloader facade: optional host hooks and the download entry point. */
public class AppDownloader {
    private static final AppDownloader INSTANCE = new AppDownloader();

    public InstallInterceptor installInterceptor;
    public ActivityHandler activityHandler;
    public FileUriProvider fileUriProvider;
    public final List<DownloadRequest> requests = new ArrayList<>();

    public static AppDownloader getInstance() {
        return INSTANCE;
    }

    public void download(DownloadRequest request) {
        requests.add(request);
    }

    public interface InstallInterceptor {
        void intercept(b info, InstallRequest request);
    }

    public interface ActivityHandler {
        boolean d(Intent intent);
    }

    public interface FileUriProvider {
        Uri d(int downloadId, String authority, String path);
    }
}
