// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package manager;

import downloadcore.DownloadHandler;

/** Finds the handler for task parameters. */
public class DownloadDispatcher {
    private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

    public static DownloadDispatcher getInstance() {
        return INSTANCE;
    }

    /** No handler is registered in this stand-in. */
    public DownloadHandler getDownloadPool(Object taskParams) {
        return null;
    }
}
