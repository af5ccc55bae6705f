// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package manager;

import ads.mediation.nativead.DownloadEnv;

import app.ads.event.AdEventHandler;

/** Holds the download-notification event handler (an AdEventHandler of type 13 on the app context). */
public final class AdEventManager {
    private static volatile AdEventManager instance;
    public AdEventHandler eventHandler;

    private AdEventManager() {
        try {
            eventHandler = new AdEventHandler(DownloadEnv.getContext(), 13);
        } catch (Throwable ignored) {
        }
    }

    public static AdEventManager getInstance() {
        if (instance == null) {
            synchronized (AdEventManager.class) {
                if (instance == null) {
                    instance = new AdEventManager();
                }
            }
        }
        return instance;
    }
}
