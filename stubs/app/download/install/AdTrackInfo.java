// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.install;

/** Tracking info of an ad's market jump. */
public class AdTrackInfo {
    public String packageName;

    public String getPackageName() {
        return packageName;
    }
}
