// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.uo;

import org.json.JSONObject;

/** Per-download settings (a JSON object), falling back to the global settings. */
public class d {
    public static JSONObject global = new JSONObject();
    private final JSONObject settings;

    public d(JSONObject settings) {
        this.settings = settings;
    }

    public static d d(int id) {
        return new d(global);
    }

    public static d d(JSONObject settings) {
        return new d(settings != null ? settings : global);
    }

    /** The global settings. */
    public static d b() {
        return new d(global);
    }

    public static JSONObject hc() {
        return global;
    }

    public int hc(String key) {
        return d(key, 0);
    }

    public int d(String key, int def) {
        return settings.optInt(key, def);
    }

    /** Whether a switch setting is on (1). */
    public boolean d(String key) {
        return d(key, 0) == 1;
    }
}
