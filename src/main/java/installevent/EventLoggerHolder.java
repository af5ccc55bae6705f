/*
 * Holds one shared EventLogger, created when this class initializes.
 */
package installevent;

public abstract class EventLoggerHolder
{
    public static final EventLogger instance = new EventLogger();
}
