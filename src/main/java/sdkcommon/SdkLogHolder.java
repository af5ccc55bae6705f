/*
 * Gives every caller the same Logger through one static field.
 */
package sdkcommon;

public abstract class SdkLogHolder {
    /**
     * One shared Logger, created when the class first loads.
     */
    public static final SdkLog.Logger logger =
            new SdkLog.Logger(19);
}
