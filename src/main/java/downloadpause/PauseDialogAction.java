/*
 * Dialog callback that carries a status value along with the download. Each choice clears the
 * static PauseManager.pendingCallback and reports to handleActionWithStatus as "confirm" or
 * "cancel". Cancel also passes the download info to the task's handleWifiPause.
 */
package downloadpause;

import ads.mediation.nativead.PauseResumeTask;

public final class PauseDialogAction implements callback.ConfirmCallback {
    public final PauseManager manager;
    public final int downloadId;
    public final int pauseType;
    public final int status;
    public final model.DownloadInfo info;
    /**
     * Declared as ActionCallback, so cancel casts it back to PauseResumeTask, the only type the
     * constructor accepts.
     */
    public final ActionCallback action;

    public PauseDialogAction(PauseManager manager, int downloadId, int pauseType, int status, model.DownloadInfo info, PauseResumeTask action) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.pauseType = pauseType;
        this.status = status;
        this.info = info;
        this.action = action;
    }

    @Override
    public final void confirm() {
        // Cleared before delegating, so handleActionWithStatus starts with pendingCallback already
        // null.
        PauseManager.pendingCallback = null;
        PauseManager.handleActionWithStatus(manager, downloadId, pauseType, status, info, "confirm");
    }

    @Override
    public final void cancel() {
        PauseManager.pendingCallback = null;
        PauseManager.handleActionWithStatus(manager, downloadId, pauseType, status, info, "cancel");
        ((PauseResumeTask) action).handleWifiPause(info);
    }
}
