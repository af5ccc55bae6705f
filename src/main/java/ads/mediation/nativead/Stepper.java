/*
 * A single unit of work, run through process().
 */
package ads.mediation.nativead;

/** One step of the app-download library's work. */
public interface Stepper {
    void process();
}
