// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package download;

/** A download as the app-download library records it. */
public class DownloadItem {
}
