/*
 * Delete callback for one download. On delete it clears the static PauseManager.pendingCallback
 * and reports the event to handleActionWithStatus as "delete", passing the stored status. It then
 * forwards to the wrapped listener.
 */
package downloadpause;

import ads.mediation.nativead.DeleteActionListener;

public final class PauseDeleteFallback implements callback.DeleteCallback {
    public final PauseManager manager;
    public final int downloadId;
    public final int pauseType;
    public final int status;
    public final model.DownloadInfo info;
    public final callback.DeleteCallback deleteListener;

    public PauseDeleteFallback(PauseManager manager, int downloadId, int pauseType, int status, model.DownloadInfo info, DeleteActionListener deleteListener) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.pauseType = pauseType;
        this.status = status;
        this.info = info;
        this.deleteListener = deleteListener;
    }

    @Override
    public void delete() {
        PauseManager.pendingCallback = null;
        PauseManager.handleActionWithStatus(manager, downloadId, pauseType, status, info, "delete");
        // Called last, so it runs after pendingCallback is cleared and the manager has handled the
        // delete.
        deleteListener.delete();
    }
}
