// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package model;

/** Result of a jump: status (5 started, 6 failed), failure reason and any message. */
public class JumpResult {
    public final int status;
    public final int reason;

    public JumpResult(int status) {
        this(status, 0, null);
    }

    public JumpResult(int status, int reason, String message) {
        this.status = status;
        this.reason = reason;
    }
}
