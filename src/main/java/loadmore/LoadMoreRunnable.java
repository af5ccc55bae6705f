/*
 * Deferred check that turns a BaseLoadMoreModule's load-more back on once the list no longer fits
 * on one screen. The constructor's argument order picks the mode. (module, manager) gives mode 0
 * for a LinearLayoutManager, and (manager, module) gives mode 1 for a StaggeredGridLayoutManager.
 * run casts the manager to match, so a mismatched pair throws ClassCastException. It never
 * disables load-more.
 */
package loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {
    /**
     * 0 selects the linear check and any other value the staggered check; it is set only by the
     * constructors.
     */
    public final int mode;

    public final BaseLoadMoreModule module;
    public final RecyclerView.LayoutManager layoutManager;

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager2, BaseLoadMoreModule baseLoadMoreModule2) {
        this.mode = 1;
        this.layoutManager = layoutManager2;
        this.module = baseLoadMoreModule2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BaseLoadMoreModule baseLoadMoreModule = this.module;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch(i) {
            case 0:
                // The module's LinearLayoutManager check (its private isFullScreen): load-more is
                // enabled again once the rows overflow the screen.
                LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
                // Example with 10 items: if rows 0–9 are all fully visible, 9+1 equals 10 and the
                // first is 0, so nothing changes. If only rows 0–6 are, 7 is not 10 and load-more
                // is enabled.
                if ((linear.findLastCompletelyVisibleItemPosition() + 1) != linear.getItemCount()
                        || linear.findFirstCompletelyVisibleItemPosition() != 0) {
                    baseLoadMoreModule.setEnableLoadMore(true);
                }
                return;
            default:
                // The module's StaggeredGridLayoutManager check: enabled again unless the last
                // row is fully visible.
                StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
                // One slot per span; RecyclerView fills each with that span's last fully visible
                // position, or -1 (NO_POSITION) when none is.
                int[] positions = new int[staggered.getSpanCount()];
                staggered.findLastCompletelyVisibleItemPositions(positions);
                // Keeps the largest position across spans. With {8, 9} and 10 items, 9+1 equals
                // 10, so the list fits and load-more is left as it is.
                int biggest = -1;
                for (int position : positions) {
                    if (position > biggest) {
                        biggest = position;
                    }
                }
                if (biggest + 1 != staggered.getItemCount()) {
                    baseLoadMoreModule.setEnableLoadMore(true);
                }
                return;
        }
    }

    public LoadMoreRunnable(BaseLoadMoreModule baseLoadMoreModule2, RecyclerView.LayoutManager layoutManager2) {
        this.mode = 0;
        this.module = baseLoadMoreModule2;
        this.layoutManager = layoutManager2;
    }
}
