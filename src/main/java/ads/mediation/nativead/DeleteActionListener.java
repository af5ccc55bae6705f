/*
 * Implements the delete callback so that it cancels its owning DownloadTask, passing true to
 * cancel.
 */
package ads.mediation.nativead;

import callback.DeleteCallback;

public final class DeleteActionListener implements DeleteCallback {
    
    public final DownloadTask owner;

    public DeleteActionListener(DownloadTask task) {
        owner = task;
    }
    @Override
    public void delete() {
        owner.cancel(true);
    }
}
