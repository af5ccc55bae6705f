package downloadtask;

/** The host's stored settings. */
public interface PrefUtils {
}
