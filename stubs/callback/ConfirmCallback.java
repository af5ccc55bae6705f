// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package callback;

/** Answer of a confirm / cancel prompt. */
public interface ConfirmCallback {
    void confirm();

    void cancel();
}
