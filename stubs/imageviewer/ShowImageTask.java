// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package imageviewer;

import android.content.Context;

/** Loads one image of a viewer (kind, holder, context, url). */
public class ShowImageTask implements Runnable {
    public ShowImageTask(int kind, Object holder, Context context, Object url) {
    }

    @Override
    public void run() {
    }
}
