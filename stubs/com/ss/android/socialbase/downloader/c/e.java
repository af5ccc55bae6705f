// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.h.b;

/** Download event listener: (download info, event, index). */
public interface e {
    void d(b info, com.ss.android.socialbase.downloader.u.d event, int index);
}
