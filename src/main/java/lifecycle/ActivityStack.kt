/*
 * Weak references let finished activities be collected while still listed, so an entry's get() may
 * return null.
 */
package lifecycle

import android.app.Activity
import java.lang.ref.WeakReference

/** The live activities, pushed and popped by BaseActivity. */
object ActivityStack {
    val activities: MutableList<WeakReference<Activity>> = mutableListOf()
}
