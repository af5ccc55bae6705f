// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadconfig;

/** Download options: flags and a config. */
public class DownloadOptions {
    public boolean paused;
    public boolean interrupted;
    public boolean started;
    public boolean retryable;
    public boolean verified;
    public Object config;
}
