// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package downloadtask;

/** A cached download task. */
public class TaskHolder {
    public Object data;
}
