// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.net;

/** The result of an upload: a code (0 = success) and any error. */
public class UploadResult {
    public final int code;

    public UploadResult() {
        this(0, 0);
    }

    public UploadResult(int code) {
        this(code, 0);
    }

    public UploadResult(int code, int extra) {
        this.code = code;
    }

    public UploadResult(Throwable error) {
        this.code = 207;
    }
}
