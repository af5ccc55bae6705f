// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package sysinfo;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

/** Process and memory info for crash reports. */
public final class SystemInfo {
    public static String getCurProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    public static void putMemoryInfo(JSONObject json) {
        Runtime runtime = Runtime.getRuntime();
        try {
            json.put("max_memory", runtime.maxMemory());
            json.put("total_memory", runtime.totalMemory());
            json.put("free_memory", runtime.freeMemory());
        } catch (JSONException ignored) {
        }
    }

    public static void putActivityManagerInfo(JSONObject json, ActivityManager activityManager) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        try {
            json.put("sys_avail_memory", info.availMem);
            json.put("sys_low_memory", info.lowMemory);
        } catch (JSONException ignored) {
        }
    }

    public static void putProcessInfo(JSONObject json, ActivityManager activityManager) {
        try {
            json.put("pid", Process.myPid());
            json.put("tid", Process.myTid());
        } catch (JSONException ignored) {
        }
    }
}
