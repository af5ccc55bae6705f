// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import com.qq.e.comm.util.AdError;

/** Adapter wrapper of a GDT error. */
public class AdErrorInfo {
    public AdErrorInfo(AdError error) {
    }
}
