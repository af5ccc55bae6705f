// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package download;

import com.ss.android.socialbase.downloader.c.e;

/** Global download state: the registered download event listener. */
public class GlobalInfo {
    public e adEventListener;
}
