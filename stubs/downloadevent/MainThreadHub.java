// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package downloadevent;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler of the download SDK. */
public final class MainThreadHub {
    private static volatile MainThreadHub instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadHub getInstance() {
        if (instance == null) {
            synchronized (MainThreadHub.class) {
                if (instance == null) {
                    instance = new MainThreadHub();
                }
            }
        }
        return instance;
    }
}
