/*
 * Implements Stepper in two unrelated modes, chosen by the constructor. In the task mode (kind 0),
 * the fields hold a task, an id and a length for a later resume. In the buffer mode (kind 1), they
 * hold a growable int array, a write position and a pair count. writeEmptyPair and ensureCapacity
 * cast buffer to int[], so they may be used only in buffer mode.
 */
package ads.mediation.nativead;

import com.ss.android.socialbase.downloader.h.b;

public final class PairStepper implements Stepper {
    
    public int count;
    
    public int position;
    
    public Object buffer;
    
    public final int kind;

    public PairStepper(DownloadTask task, int taskId, int len) {
        kind = 0;
        buffer = task;
        position = taskId;
        count = len;
    }

    public PairStepper() {
        kind = 1;
        buffer = new int[32];
    }

    /**
     * Appends two zeros at position and counts one pair. The capacity check first guarantees that
     * both slots exist.
     */
    public final void writeEmptyPair() {
        ensureCapacity(2);
        int pos = position;
        Object data = buffer;
        ((int[]) data)[pos] = 0;
        ((int[]) data)[pos + 1] = 0;
        position = pos + 2;
        count++;
    }

    @Override
    public final void process() {
        switch (kind) {
            case 0: {
                // Resumes only while the task still has pending entries, so a task with nothing
                // pending is left alone.
                if (!((DownloadTask) buffer).pending.isEmpty()) {
                    DownloadTask task = (DownloadTask) buffer;
                    int id = position;
                    int len = count;
                    b downloader = task.downloader;
                    task.resumeTask(id, len);
                }
                break;
            }
            // Buffer mode just rewinds the position and count. Old values stay in the array and
            // are overwritten by later writes.
            default: {
                position = 0;
                count = 0;
            }

        }
    }

    /**
     * The header argument is not read. Growth depends only on how many slots remain after
     * position.
     */
    public final void ensureCapacity(int header) {
        int cap = ((int[]) buffer).length;
        int remaining = cap - position;
        if (remaining <= 2) {
            Object old = buffer;
            
            // For example, a 32-slot array with position 30 leaves 2 slots, so it grows to (32 +
            // 2) * 2 = 68 slots, and the first 30 entries are copied.
            int newSize = (((int[]) old).length + remaining) * 2;
            buffer = new int[newSize];
            
            System.arraycopy(old, 0, buffer, 0, position);
        }
    }
}
