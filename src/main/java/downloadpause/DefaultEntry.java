/*
 * A class with only a public no-argument constructor and no state.
 */
package downloadpause;

/** Default entry of a mode list. */
public class DefaultEntry {
    public DefaultEntry() {
    }
}
