/*
 * Holds the description of one download in public fields and exposes each field through a
 * DeviceInfo method. Every short-named getter returns its field as stored, with no copy or check,
 * so a value set directly on a field is what the getter reports. The two overloads named d are the
 * only methods that write a field: one resets retryCount and the other replaces tag.
 */
package app.download.model;

import downloadapi.DeviceInfo;

import org.json.JSONObject;

public final class DownloadInfo implements DeviceInfo {
    public String taskKey;
    public String url;
    public String channel;
    public String groupName;
    public String filePath;
    public int retryCount;
    public boolean resumable;
    public boolean notifyEnabled;
    public String tag;
    public JSONObject headers;
    public JSONObject extras;
    public String title;

    /**
     * If instances pass through Java serialization, this transient field is skipped and comes back
     * null, which tc then returns.
     */
    public transient Object payload;

    // region getters
    @Override public final String u() { return taskKey; }
    @Override public final String tt() { return url; }
    @Override public final JSONObject e() { return headers; }
    @Override public final String d_5() { return tag; }
    @Override public final String b() { return channel; }
    @Override public final String c() { return groupName; }
    @Override public final String h() { return filePath; }
    @Override public final int mk() { return retryCount; }
    @Override public final boolean mq() { return resumable; }
    @Override public final boolean uo() { return notifyEnabled; }
    @Override public final Object tc() { return payload; }
    // endregion

    @Override public final String an() { return title; }
    @Override public final String hc() { return savePath; }
    @Override public final String gb() { return fileName; }
    @Override public final JSONObject k() { return extras; }

    /**
     * Overwrites any earlier count with exactly 1, so 5 becomes 1 and 0 becomes 1, and mk then
     * reports 1.
     */
    @Override public final void d() { this.retryCount = 1; }
    /**
     * These fields are declared after hc and gb, which read them; Java allows this because field
     * order does not affect method bodies.
     */
    public String savePath;
    public String fileName;
    @Override public final void d(String tag) { this.tag = tag; }
}
