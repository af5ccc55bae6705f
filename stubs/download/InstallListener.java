// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package download;

/** Told when a downloaded app was installed. */
public interface InstallListener {
    void onInstalled(Object installInfo);
}
