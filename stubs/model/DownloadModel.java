// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package model;

/** The ad download model (base of NativeModel and DownloadInfo): when the download was last paused. */
public class DownloadModel {
    public long pauseTime;
}
