// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package gmadapter;

/** GroMore rewarded video adapter. */
public class GmRewardVideoAdapter {
    public GmRewardVideoAd ad;
}
