package installevent;

/** The library's event logger. */
public class EventLogger {
}
