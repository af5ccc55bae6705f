// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package ads.mediation.nativead;

/** One step of the app-download library's work. */
public interface Stepper {
    void process();
}
