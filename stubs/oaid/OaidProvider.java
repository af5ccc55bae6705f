// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package oaid;

import android.content.Context;

/** A vendor OAID provider. */
public interface OaidProvider {
    OaidResult getOaid(Context context);

    boolean isSupported(Context context);

    String getName();
}
