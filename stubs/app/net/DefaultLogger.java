// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.net;

/** The result of an upload: a code (0 = success) and any error. */
public class DefaultLogger {
    public final int code;

    public DefaultLogger() {
        this(0, 0);
    }

    public DefaultLogger(int code) {
        this(code, 0);
    }

    public DefaultLogger(int code, int extra) {
        this.code = code;
    }

    public DefaultLogger(Throwable error) {
        this.code = 207;
    }
}
