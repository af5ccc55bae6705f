// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package model;

/** Tracking info of an ad download (by its id). */
public class AdTrackInfo {
    public final long id;

    public AdTrackInfo(long id) {
        this.id = id;
    }
}
