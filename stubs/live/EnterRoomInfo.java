// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package live;

/** A live room entry as the live SDK reports it. */
public class EnterRoomInfo {
    public long roomId;
    public String anchorId;
    public Name enterFromMerge;
    public Name enterMethod;
    public Name actionType;
    public String requestId;
    public long duration;

    /** An enum-like value reported by its lowercase name. */
    public static class Name {
        public String name;

        public String lowerName() {
            return name == null ? "" : name.toLowerCase(java.util.Locale.US);
        }
    }
}
