/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package events;

import applog.ALinkListener;

/** The app's ALinkListener. */
public class EventLogger implements ALinkListener {
    public EventLogger() {}
}
