package mimeTro;

/** The library's event logger. */
public class EventLogger {
}
