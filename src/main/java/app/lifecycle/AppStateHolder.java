/*
 * Static app state shared process-wide: a count, a background flag, listeners and pending Boolean
 * callbacks.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AppStateHolder {
    public static int count;
    public static boolean inBackground;
    /**
     * The copy-on-write list lets iteration continue while listeners are added or removed.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    /**
     * A plain ArrayList, so changes from several threads need outside locking.
     */
    public static final ArrayList<kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>> pending = new ArrayList<>();
}
