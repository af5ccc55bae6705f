// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.c;

import android.net.Uri;

/** Provides the file URI of a downloaded file. */
public interface sy {
    Uri d(String authority, String path);
}
