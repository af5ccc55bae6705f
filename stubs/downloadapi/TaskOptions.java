// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadapi;

/** A download task's state flags. */
public interface TaskOptions {
    int d();
    int hc();
    boolean b();
    boolean k();
    boolean c();
    boolean e();
    boolean cb();
    boolean uo();
    boolean mq();
    void deactivate();
    void d_5();
    void hc_4();
}
