// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadconfig;

/** A download task's engine settings. */
public class DownloadConfig {
}
