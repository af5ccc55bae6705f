// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.appstate;

import java.util.ArrayList;
import java.util.List;

import app.download.model.NativeModel;

/** Models waiting for the app to come back to the foreground. */
public final class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();
    public static final List<NativeModel> pending = new ArrayList<>();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public static void addPendingModel(NativeModel model) {
        pending.add(model);
    }
}
