// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members fendatix.DownloadThreadPool calls.
package androidx.constraintlayout.core;

/** String-building helper. */
public final class oOooOu119oOooOu1051u119_2 {
    /** Appends text and the closing char and returns the built string. */
    public static String O0oOOŲO0oOOࢲŲ(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
