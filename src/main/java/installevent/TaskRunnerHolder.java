/*
 * Holds the one process-wide TaskRunner, so all callers share its single executor thread.
 */
package installevent;

public abstract class TaskRunnerHolder
{
    /**
     * Built once when the holder class initialises; all callers share this runner.
     */
    public static final TaskRunner instance = new TaskRunner();
}
