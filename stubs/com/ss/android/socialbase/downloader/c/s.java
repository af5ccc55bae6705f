// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.c;

/** A download's notification event listener. */
public interface s {
}
