// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.h.b;

/** Download notification click handler. */
public interface ba {
    boolean b(b info);

    boolean hc(b info);

    boolean d(b info);
}
