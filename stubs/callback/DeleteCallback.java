// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package callback;

/** Answer of a delete prompt. */
public interface DeleteCallback {
    void delete();
}
