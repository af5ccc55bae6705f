// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package model;

import java.util.concurrent.ConcurrentHashMap;

/** Tracking infos of ad downloads, by id. */
public class InstallEventHub {
    public static final InstallEventHub instance = new InstallEventHub();
    public final ConcurrentHashMap<Long, AdTrackInfo> infos = new ConcurrentHashMap<>();

    /** The tracking info of an id (null when there is none). */
    public AdTrackInfo getTrackInfo(long id) {
        return infos.get(id);
    }
}
