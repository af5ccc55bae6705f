/*
 * Process-wide map from task id to TaskHolder, reached through the static instance; get returns
 * null for an id never stored.
 */
package downloadtask;

import java.util.concurrent.ConcurrentHashMap;

/** Cache of download tasks by id. */
public class DownloadTaskCache {
    public static final DownloadTaskCache instance = new DownloadTaskCache();

    private final ConcurrentHashMap<Long, TaskHolder> tasks = new ConcurrentHashMap<Long, TaskHolder>();

    public TaskHolder get(long id) {
        return tasks.get(id);
    }
}
