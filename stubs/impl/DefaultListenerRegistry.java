// Plain stand-in for the ad SDK's download library, not rebuilt here.
package impl;

import config.ListenerRegistry;

public class DefaultListenerRegistry implements ListenerRegistry {
    /** The last event told, as "code message". */
    public String lastEvent;

    @Override
    public void notifyEvent(int code, android.content.Context context, Object record, String message, Object extra, int status) {
        lastEvent = code + " " + message;
        android.util.Log.i("DownloadListeners", lastEvent);
    }
}
