/*
 * Reacts to a successful pause action for a DownloadTask. It either reserves the download for
 * Wi-Fi and resumes the task, or cancels that reservation and logs it. Both modes share the same
 * steps and differ only in the event name and the logging call. The extra value is passed as the
 * length to resumeTask.
 */
package ads.mediation.nativead;

import com.ss.android.socialbase.downloader.downloader.h;
import com.ss.android.socialbase.downloader.e.an;
import com.ss.android.socialbase.downloader.h.b;
import com.ss.android.socialbase.downloader.uo.d;

import download.DownloadItem;
import event.EventQueue;
import model.DownloadModel;
import downloadpause.ActionCallback;

public final class PauseResumeTask implements ActionCallback {
    
    public final DownloadTask owner;

    public final int taskId;

    public final boolean pauseFlag;

    public final DownloadModel eventLog;

    public final int extra;

    public final int mode;

    public PauseResumeTask(DownloadTask task, int id, boolean paused, DownloadModel model, int extraParam, int m) {
        mode = m;
        owner = task;
        taskId = id;
        pauseFlag = paused;
        eventLog = model;
        extra = extraParam;
    }

    /**
     * Delegates to handleWifiPause. The given model receives the pause timestamp on the reserve
     * path.
     */
    public final void onSuccess(DownloadModel result) {
        handleWifiPause(result);
    }

    public final void handleWifiPause(DownloadModel result) {
        switch (mode) {
            case 0: {
                DownloadTask task = owner;
                int id = taskId;
                DownloadModel logModel = eventLog;
                int len = extra;
                // When no downloader is attached and the fix_handle_pause setting is on, the
                // downloader is looked up by id. This gives the later checks a real instance.
                if (task.downloader == null && d.b().d("fix_handle_pause")) {
                    task.downloader = h.hc(DownloadEnv.getContext()).gb(id);
                }

                task.reserveHelper.onPause(task.downloader, pauseFlag);
                // Takes the reserve path if the downloader is still null, the an.hc check on the
                // context fails, or downloader.xp() is false. Only when all three pass does the
                // else branch call ia().
                if (task.downloader == null || !an.hc(DownloadEnv.getContext()) || !task.downloader.xp()) {

                    WifiReserveHelper helper = WifiReserveManager.helper;
                    DownloadItem record = task.record;
                    b downloader = task.downloader;

                    helper.getClass();
                    WifiReserveHelper.reserve(record, downloader);

                    // Records the pause time on the result model before resuming with the stored
                    // id and length.
                    result.pauseTime = System.currentTimeMillis();

                    task.resumeTask(id, len);

                } else {
                    task.downloader.ia();
                    
                    // Mode 0 logs the cancel event through logEvent under the cancel_pause_
                    // prefixed name.
                    EventQueue.logEvent("cancel_pause_reserve_wifi_cancel_on_wifi", null, logModel);


                }
                break;
            }
            // Any mode other than 0 repeats the same steps as mode 0.
            default: {
                DownloadTask task = owner;
                int id = taskId;
                DownloadModel logModel = eventLog;
                int len = extra;
                if (task.downloader == null && d.b().d("fix_handle_pause")) {
                    task.downloader = h.hc(DownloadEnv.getContext()).gb(id);
                }

                task.reserveHelper.onPause(task.downloader, pauseFlag);
                if (task.downloader == null || !an.hc(DownloadEnv.getContext()) || !task.downloader.xp()) {

                    WifiReserveHelper helper = WifiReserveManager.helper;

                    DownloadItem record = task.record;
                    b  downloader = task.downloader;

                    helper.getClass();
                    WifiReserveHelper.reserve(record, downloader);

                    result.pauseTime = System.currentTimeMillis();

                    task.resumeTask(id, len);
                } else {
                    task.downloader.ia();
                    
                    // Unlike mode 0, this logs through logEventWithTag with a null tag and the
                    // shorter event name.
                    EventQueue.logEventWithTag(null, "pause_reserve_wifi_cancel_on_wifi", null, logModel);
                }
                
            }
        }
    }

}
