/*
 * Dialog callback that passes the user's choice for one download to PauseManager.handleAction as
 * "confirm" or "cancel". Both paths first clear the static PauseManager.activeCallback. Cancel
 * then also passes the download info to the task's handleWifiPause.
 */
package downloadpause;

import ads.mediation.nativead.PauseResumeTask;

public final class PauseConfirmListener implements callback.ConfirmCallback {
    public final PauseManager manager;
    public final int downloadId;
    public final int pauseType;
    public final model.DownloadInfo info;
    /**
     * Declared as ActionCallback, so cancel casts it back to PauseResumeTask, the only type the
     * constructor accepts.
     */
    public final ActionCallback action;

    public PauseConfirmListener(PauseManager manager, int downloadId, int pauseType, model.DownloadInfo info, PauseResumeTask action) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.pauseType = pauseType;
        this.info = info;
        this.action = action;
    }

    @Override
    public final void confirm() {
        PauseManager.activeCallback = null;
        PauseManager.handleAction(manager, downloadId, pauseType, info, "confirm");
    }

    @Override
    public final void cancel() {
        PauseManager.activeCallback = null;
        PauseManager.handleAction(manager, downloadId, pauseType, info, "cancel");
        ((PauseResumeTask) action).handleWifiPause(info);
    }
}
