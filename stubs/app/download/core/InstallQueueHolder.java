// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/** Queues installs so that only one install screen opens at a time. */
public class InstallQueueHolder {
    public static final InstallQueueHolder instance = new InstallQueueHolder();

    public WeakReference<?> jumpActivityRef;
    public final LinkedList<Integer> queue = new LinkedList<>();

    /** Queues the install and returns 1 (scheduled). */
    public int enqueueInstall(Context context, int downloadId, boolean allowAgain) {
        queue.add(downloadId);
        return 1;
    }
}
