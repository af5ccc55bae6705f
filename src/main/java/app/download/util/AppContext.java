/*
 * Static slot that other code fills with the app Context and reads directly.
 */
package app.download.util;

import android.content.Context;

/** The host application's context. */
public final class AppContext {
    public static Context context;
}
