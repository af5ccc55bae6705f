// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadapi;

/** A download model. */
public interface IDownloadModel {
}
