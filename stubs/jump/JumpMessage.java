// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package jump;

/** A jump notice posted to the main thread; the stand-in shows nothing. */
public class JumpMessage implements Runnable {
    public final int kind;

    public JumpMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
