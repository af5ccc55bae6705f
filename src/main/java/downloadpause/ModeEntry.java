/*
 * A class built from an int mode argument that declares no fields or methods.
 */
package downloadpause;

/** Entry of a mode list. */
public class ModeEntry {
    public ModeEntry(int mode) {
    }
}
