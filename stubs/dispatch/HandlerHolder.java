// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package dispatch;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread handler. */
public final class HandlerHolder {
    private static volatile HandlerHolder instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static HandlerHolder getInstance() {
        if (instance == null) {
            synchronized (HandlerHolder.class) {
                if (instance == null) {
                    instance = new HandlerHolder();
                }
            }
        }
        return instance;
    }
}
