// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.d;

import java.util.ArrayList;
import java.util.List;

/** The app's foreground / background state as the downloader sees it. */
public class d {
    private static final d INSTANCE = new d();
    public final List<d_2> listeners = new ArrayList<>();

    public static d d() {
        return INSTANCE;
    }

    /** Unregisters a listener. */
    public void hc(d_2 listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Told about the app's state changes. */
    public interface d_2 {
        void b();

        void hc();
    }
}
