// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package jump;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Starts an intent from a context (kind 0 app context, 1 activity). */
public class StartIntentTask implements Runnable {
    public final Context context;
    public final Intent intent;

    public StartIntentTask(Context context, int kind, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            Log.w("StartIntentTask", "start failed", t);
        }
    }
}
