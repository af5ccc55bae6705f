/*
 * Tracks a task's progress as public counters and flags, which start at 0, false or null, and
 * returns them through TaskOptions methods. Three methods write fixed values: deactivate clears
 * active, d_5 sets status to 2 and hc_4 sets state to 1. None of them checks the current value, so
 * calling one twice leaves the same result.
 */
package app.download.model;

import org.json.JSONObject;

public final class TaskState implements downloadapi.TaskOptions {
    public int state = 0;
    public int status = 0;
    public boolean started = false;
    public boolean active = false;
    public boolean pending = false;
    public boolean succeeded = false;
    public boolean retryable = false;
    public boolean interrupted = false;
    public boolean paused = false;
    /**
     * config, result, errorCode, verified, completed and responseJson have no accessor here, so
     * callers read and write them directly.
     */
    public downloadconfig.DownloadConfig config;
    public Object result;
    public int errorCode;
    public boolean verified;
    public boolean completed;

    public JSONObject responseJson;

    @Override public final int d() { return state; }
    @Override public final int hc() { return status; }
    @Override public final boolean b() { return started; }
    @Override public final boolean k() { return active; }
    @Override public final boolean c() { return pending; }
    @Override public final boolean e() { return succeeded; }
    @Override public final boolean cb() { return retryable; }
    @Override public final boolean uo() { return interrupted; }
    @Override public final boolean mq() { return paused; }

    // --- mutáveis ---
    @Override public final void deactivate() { this.active = false; }
    @Override public final void d_5() { this.status = 2; }
    @Override public final void hc_4() { this.state = 1; }
}
