// Plain stand-in for the ad SDK's download library, not rebuilt here.
package config;

public interface ListenerRegistry {
    /** Tells the listeners about a download event (code, context, record, message, extra, status). */
    void notifyEvent(int code, android.content.Context context, Object record, String message, Object extra, int status);
}
