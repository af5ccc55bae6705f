// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.action;

/** Confirm / cancel answer of a download prompt. */
public interface ActionHandler {
    void onAction();

    void onCancel();
}
