// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.result;

/** Result of the delegate screen. */
public interface ResultListener {
    void onResult(String status);
}
