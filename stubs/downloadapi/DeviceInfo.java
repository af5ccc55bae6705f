// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadapi;

import org.json.JSONObject;

/** A download task's request info (key, url, headers, tag, channel, group, path, retries, flags, title, save dir, name). */
public interface DeviceInfo {
    String u();
    String tt();
    JSONObject e();
    String d_5();
    String b();
    String c();
    String h();
    int mk();
    boolean mq();
    boolean uo();
    Object tc();
    String an();
    String hc();
    String gb();
    JSONObject k();
    void d();
    void d(String tag);
}
