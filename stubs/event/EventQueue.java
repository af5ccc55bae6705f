// Plain stand-in for the ad SDK's download library, not rebuilt here.
package event;

import executor.ExecutorHolder;

public class EventQueue extends ExecutorHolder {
    public final int type;

    public EventQueue(int type) {
        this.type = type;
    }

    /** Runs the queued work; the stand-in queues nothing. */
    public void flush() {
    }
}
