/*
 * Empty interface declaring no methods; PauseResumeTask values are stored under this type.
 */
package downloadpause;

public interface ActionCallback {
}
