// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package tasks;

/** A download task of the app-download library. */
public class DownloadTask {
}
