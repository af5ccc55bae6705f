/*
 * Single-method interface whose implementations return a value on demand as a plain Object.
 */
package sdkcommon;

public interface ValueProvider {
    Object provideValue();
}
