// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package com.qq.e.ads.banner2;

/** GDT banner view. */
public class UnifiedBannerView {
}
