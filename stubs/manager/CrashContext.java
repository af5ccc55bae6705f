// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package manager;

import crashdata.CrashBody;
import npth.CrashType;

/** Crash context: the assembly that completes crash bodies. */
public class CrashContext {
    public static Assembly assembly;

    /** Completes a crash body. */
    public interface Assembly {
        void assemble(CrashType type, CrashBody body);
    }
}
