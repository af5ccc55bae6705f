// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadapi;

/** A download task's configuration. */
public interface DownloadSpec {
}
