/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

/** AppLog init options. The switches are plain public fields. */
public class AppLogConfig {
    private String spName;

    public ISensitiveInfoProvider provider;
    public boolean encryptAndCompress;
    public boolean enableLog;
    public boolean enableAbTest;
    public boolean enableAutoTrack;
    public boolean enableEventPost = true;

    public AppLogConfig(String appId, String channel) {
    }

    /** Name of the SharedPreferences file; null until set. */
    public String getSpName() { return spName; }

    public void setSpName(String spName) { this.spName = spName; }
}
