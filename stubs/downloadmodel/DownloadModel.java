// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadmodel;

import downloadapi.IDownloadModel;

/** Download model data. */
public class DownloadModel implements IDownloadModel {
    public boolean verbose;
    public RetryPolicy retryPolicy;
    public Object taskParams;
}
