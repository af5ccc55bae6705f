// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.dispatch;

import com.ss.android.socialbase.downloader.h.b;

import app.download.observer.AboutAdObserver;

/** Dispatches a download action to its observer. */
public class ActionDispatcher {
    public void dispatch(b info, AboutAdObserver observer) {
    }
}
