package mimeTro;

public abstract class RebootEventLoggerHolder
{
    /**
     * Built once when the holder class initialises; all callers share this logger.
     */
    public static final RebootEventLogger instance = new RebootEventLogger();
}
