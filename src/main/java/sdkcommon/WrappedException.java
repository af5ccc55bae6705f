/*
 * Wraps any Throwable as the cause of an unchecked exception, so callers can rethrow it without
 * declaring it.
 */
package sdkcommon;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable ex) {
        super(ex);
    }
}
