// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package model;

/** A paused download's model as the pause prompts see it; the same ad download model as NativeModel. */
public class DownloadInfo extends app.download.model.NativeModel {
    public boolean pausable;
    public boolean percentPromptShown;
    public boolean apkSizePromptShown;
    public long lastClickTime;
    public boolean flag;
}
