// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadenv;

/** Install-check scheduler state: its handler and the last scheduled install time. */
public class PrefUtils {
    public static volatile PrefUtils instance;
    public Object handler;
    public long lastInstallTime;
}
