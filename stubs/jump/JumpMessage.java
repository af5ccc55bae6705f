// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package jump;

/** A jump notice posted to the main thread; the stand-in shows nothing. */
public class JumpMessage implements Runnable {
    public JumpMessage(int kind) {
    }

    @Override
    public void run() {
    }
}
