/*
 * Empty interface with no methods for implementers to provide.
 */
package downloadpause;

public interface DialogCallback {
}
