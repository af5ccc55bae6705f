/*
 * Builds one DownloadModel with preset flags, priority and thread count, leaving all other fields
 * at their defaults.
 */
package app.download.model;

public final class TaskConfigFactory {

    /**
     * The reference is final, but the model's fields stay public and writable by anyone holding
     * it.
     */
    public final DownloadModel defaultConfig;

    public TaskConfigFactory() {
        DownloadModel cfg = new DownloadModel();
        cfg.allowCache = true;
        cfg.allowNotify = true;
        cfg.allowResume = true;
        cfg.verbose = true;
        cfg.debugEnabled = false;
        cfg.priority = 2;
        cfg.foregroundMode = true;
        cfg.threadCount = 1;

        this.defaultConfig = cfg;
    }
}
