// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package processor;

/** Work on an event that can be undone. */
public interface EventProcessor {
    void processEvent();

    void rollbackEvent();
}
