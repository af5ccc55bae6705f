// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.logging;

import android.util.Log;

/** A "{}"-placeholder logger. */
public class FormattingLogger {
    private static final FormattingLogger INSTANCE = new FormattingLogger();

    public static Object getLogger() {
        return INSTANCE;
    }

    public void info(String format, Object... args) {
        Log.i("FormattingLogger", format(format, args));
    }

    public void warn(Throwable t, String format, Object arg) {
        Log.w("FormattingLogger", format(format, arg), t);
    }

    public void log(int level, Throwable t, String format, Object... args) {
        Log.println(level >= 10 ? Log.ERROR : Log.INFO, "FormattingLogger", format(format, args) + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }

    private static String format(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int arg = 0;
        int i = 0;
        while (i < format.length()) {
            if (args != null && arg < args.length && format.startsWith("{}", i)) {
                sb.append(args[arg++]);
                i += 2;
            } else {
                sb.append(format.charAt(i++));
            }
        }
        return sb.toString();
    }
}
