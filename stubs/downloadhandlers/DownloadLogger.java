// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadhandlers;

/** Receives a download task's log lines. */
public interface DownloadLogger {
}
