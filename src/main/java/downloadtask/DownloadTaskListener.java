/*
 * Keeps a task, its id and a PrefUtils. b does nothing, while hc first passes this listener to hc
 * on d.d() and then submits a new AboutAdObserver built from it to TaskRunnerHolder.instance with
 * false.
 */
package downloadtask;

import com.ss.android.socialbase.downloader.d.d;

import installevent.TaskRunnerHolder;

public final class DownloadTaskListener implements d.d_2 {
    public final tasks.DownloadTask task;
    public final long taskId;
    public final PrefUtils prefUtils;

    public DownloadTaskListener(tasks.DownloadTask task, long taskId, PrefUtils prefUtils) {
        this.task = task;
        this.taskId = taskId;
        this.prefUtils = prefUtils;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void hc() {
        d.d().hc(this);
        TaskRunnerHolder.instance.submit(new AboutAdObserver(this), false);
    }
}
