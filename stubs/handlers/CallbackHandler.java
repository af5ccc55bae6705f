// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import downloadenv.PrefUtils;

/** Handler of the install checks (what = 200); the stand-in drops them. */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, PrefUtils owner) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
