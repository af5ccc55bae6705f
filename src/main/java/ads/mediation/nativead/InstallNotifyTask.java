/*
 * Runs one of two notifications for a DownloadTask on whatever thread executes it, chosen by the
 * code given at construction.
 */
package ads.mediation.nativead;

import java.util.ArrayList;

import download.InstallListener;

public final class InstallNotifyTask implements Runnable {
    
    public final int kind;
    
    public final DownloadTask owner;

    public InstallNotifyTask(DownloadTask task, int code) {
        this.kind = code;
        this.owner = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DownloadTask task = owner;
                // Iterates a copy from EventLogger.snapshot rather than the task's live listener
                // list.
                ArrayList<InstallListener> snapshot = (ArrayList<InstallListener>) EventLogger.snapshot(task.installListeners);
                for (InstallListener l : snapshot) {
                    l.onInstalled(task.getInstallInfo());
                }
                break;
            }
            // Any code other than 0 sends event 13 with the resumed-download message through the
            // listener registry, using the task's record.
            default: {
                DownloadEnv.getListeners().notifyEvent(13, DownloadEnv.getContext(), owner.record, "已恢复下载", null, 0);
            }
        }
    }
}
