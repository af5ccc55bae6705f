/*
 * Stores an install event's arguments when it is built and, when run, forwards them to the
 * controller's event dispatcher. The kind value is always fixed to 2, and the dispatcher's sixth
 * argument is always null.
 */
package installevent;

import config.InstallConfig;
import install.DeviceInfo;
import install.InstallCallback;

public final class EventDispatchTask implements Runnable
{
    public final EventController controller;

    public final InstallCallback callback;

    public final InstallConfig extra;

    public final int kind;

    public final DeviceInfo listener;

    public final long timestamp;

    public final String action;

    public EventDispatchTask(EventController controller, String action, long timestamp, DeviceInfo listener, InstallCallback callback, InstallConfig extra)
    {
        this.controller = controller;

        this.action = action;

        this.timestamp = timestamp;

        this.kind = 2;

        this.listener = listener;

        this.callback = callback;

        this.extra = extra;
    }

    @Override
    public final void run()
    {
        controller.event.dispatch(action, timestamp, kind, listener, callback, null, extra);
    }
}
