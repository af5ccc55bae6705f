/*
 * Single-method contract returning a boolean for a download, its id and task.
 */
package downloadpause;

import ads.mediation.nativead.PauseResumeTask;

public interface PauseChecker {
    boolean check(model.DownloadInfo info, int downloadId, PauseResumeTask action);
}
