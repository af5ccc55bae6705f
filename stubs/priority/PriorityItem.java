// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package priority;

/** One entry of a priority list. */
public class PriorityItem {
    public PriorityItem(int priority) {
    }
}
