// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.appstate;

/** Told when the app comes back to the foreground (true) or not (false). */
public interface AppStateListener {
    void onAppBackForeground(boolean result);
}
