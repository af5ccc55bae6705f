/*
 * Turns a delete answer into PauseManager state using the download id, pause type and info fixed
 * at construction, so one instance serves a single prompt.
 */
package downloadpause;

import ads.mediation.nativead.DeleteActionListener;

/**
 * Delete answer for prompts held in activeCallback; the "delete" choice is recorded before the
 * wrapped listener's delete runs.
 */
public final class PauseDeleteListener implements callback.DeleteCallback {
    public final PauseManager manager;
    public final int downloadId;
    public final int pauseType;
    public final model.DownloadInfo info;
    /**
     * The stored DeleteActionListener must also be a DeleteCallback for this assignment to
     * compile.
     */
    public final callback.DeleteCallback deleteListener;

    public PauseDeleteListener(PauseManager manager, int downloadId, int pauseType, model.DownloadInfo info, DeleteActionListener deleteListener) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.pauseType = pauseType;
        this.info = info;
        this.deleteListener = deleteListener;
    }

    @Override
    public void delete() {
        // The slot is released first, so it stays cleared even if the later calls fail.
        PauseManager.activeCallback = null;
        PauseManager.handleAction(manager, downloadId, pauseType, info, "delete");
        deleteListener.delete();
    }
}
