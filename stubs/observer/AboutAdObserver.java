// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package observer;

import com.ss.android.socialbase.downloader.h.b;

/** Listener of download notification events and cancels. */
public interface AboutAdObserver {
    void onNotificationEvent(int downloadId, int action);

    void reportDownloadCancel(b info);
}
