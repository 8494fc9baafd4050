/*
 * Snaps a scrolling list so that an item's leading edge lines up with the start of the padded
 * area, not its centre. findSnapView picks the target child, and the snap machinery then asks
 * calculateDistanceToFinalSnap how far to scroll. Both methods share orientation helpers that are
 * created on first use and cached in the two fields. For linear layouts, the first visible item is
 * chosen while at least half of it still shows; otherwise the next one is chosen. No snap happens
 * once the last item is fully visible.
 */
package app.click;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

public class CenterSnapHelper extends LinearSnapHelper {
    /**
     * Built from the first layout manager that needs it and reused on every later call, even if a
     * different manager is passed in.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = this.horizontalHelper;
            // Example: a child starting at 120 px with 16 px of start padding gives 104, so the
            // list scrolls 104 px forward and the child lands on the padding edge; a negative
            // value scrolls back.
            distances[0] = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        } else {
            // Zero on an axis that cannot scroll keeps the snap along the list's own direction.
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper helper2 = this.verticalHelper;
            distances[1] = helper2.getDecoratedStart(view) - helper2.getStartAfterPadding();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only linear managers get the start-aligned choice; other managers fall back to the
        // parent class's choice of the child closest to the centre.
        if (layoutManager instanceof LinearLayoutManager) {
            OrientationHelper helper;
            if (layoutManager.canScrollHorizontally()) {
                if (this.horizontalHelper == null) {
                    this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                helper = this.horizontalHelper;
            } else {
                if (this.verticalHelper == null) {
                    this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                helper = this.verticalHelper;
            }
            return findCenterView(layoutManager, helper);
        }
        return super.findSnapView(layoutManager);
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // When the final item is fully on screen the list is at its end, so returning null
            // leaves it there instead of pulling it back.
            boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // -1 means nothing is visible, for example with an empty adapter.
            if (firstPosition == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstPosition);
            // Example: a 200 px item whose decorated end sits at 120 keeps more than half in view
            // (120 ≥ 100) and is chosen; with its end at 80 the next item is chosen instead.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            }
            if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            }
            // The next adapter position; findViewByPosition returns null if that item is not laid
            // out.
            return layoutManager.findViewByPosition(firstPosition + 1);
        }
        return super.findSnapView(layoutManager);
    }
}
