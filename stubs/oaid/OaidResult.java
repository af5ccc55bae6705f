// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package oaid;

/** An OAID query result. */
public class OaidResult {
    public String oaid;

    public OaidResult(int code) {
    }
}
