/*
 * Static helpers that build Android notification channels and set flags on them, plus a thin
 * wrapper over Files.createSymbolicLink.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class NotificationChannels {
    public static NotificationChannel createAppDownloaderChannel() {
        // Uses the fixed channel id "111111" with default importance, so every call describes the
        // same channel.
        NotificationChannel androidContext = new NotificationChannel("111111", "channel_appdownloader", NotificationManager.IMPORTANCE_DEFAULT);
        return androidContext;
    }

    public static NotificationChannel createInstallChannel(String apkPath) {
        // The argument becomes the channel id, so each distinct value gives its own
        // high-importance channel under the same name.
        NotificationChannel androidContext = new NotificationChannel(apkPath, "csj_install", NotificationManager.IMPORTANCE_HIGH);
        return androidContext;
    }

    /**
     * Does nothing, and no code here registers channels with NotificationManager.
     */
    public static void initChannels() {
    }

    public static void enableBadge(NotificationChannel versionName) {
        versionName.setShowBadge(true);
    }

    public static void createSymbolicLink(Path apkPath, Path dynamicLauncher, FileAttribute[] apkDir) throws IOException {
        // Makes apkPath a link that points to dynamicLauncher; it throws an IOException, such as
        // FileAlreadyExistsException, if apkPath already exists.
        Files.createSymbolicLink(apkPath, dynamicLauncher, apkDir);
    }

    public static void enableBypassDnd(NotificationChannel versionName) {
        versionName.setBypassDnd(true);
    }
}
