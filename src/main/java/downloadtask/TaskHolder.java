/*
 * Holds one cached download task's payload in the untyped, mutable data field.
 */
package downloadtask;

/** A cached download task. */
public class TaskHolder {
    public Object data;
}
