// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package install;

/** Result of resolving a deep-link jump: its type (1 url, 2 url fallback, 3 package, 4 package jump). */
public class JumpResult {
    public final int type;

    public JumpResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
