// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.install;

import com.ss.android.socialbase.downloader.h.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.model.NativeModel;

/** Finds the ad model of a download record. */
public class InstallEventHub {
    public static final InstallEventHub hub = new InstallEventHub();
    public final Map<Integer, NativeModel> models = new ConcurrentHashMap<>();

    public NativeModel findModel(b info) {
        return info == null ? null : models.get(info.h());
    }
}
