package app.click;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.r.a.u;
import b.r.a.w;
import b.r.a.x;
import b.r.a.y;

public class CenterSnapHelper extends u {
    public y horizontalHelper;
    public y verticalHelper;

    public void a(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.a;
        if (recyclerView2 != recyclerView) {
            if (recyclerView2 != null) {
                recyclerView2.b(this.c);
                this.a.setOnFlingListener(null);
            }
            this.a = recyclerView;
            RecyclerView recyclerView3 = this.a;
            if (recyclerView3 != null) {
                if (recyclerView3.getOnFlingListener() == null) {
                    this.a.a(this.c);
                    this.a.setOnFlingListener(this);
                    this.b = new Scroller(this.a.getContext(), new DecelerateInterpolator());
                    a();
                    return;
                }
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
        }
    }

    @Override
    public int[] a(RecyclerView.i layoutManager, View view) {
        int[] distances = new int[2];
        if (layoutManager.a()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = new w(layoutManager);
            }
            y helper = this.horizontalHelper;
            distances[0] = helper.d(view) - helper.f();
        } else {
            distances[0] = 0;
        }
        if (layoutManager.b()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = new x(layoutManager);
            }
            y helper2 = this.verticalHelper;
            distances[1] = helper2.d(view) - helper2.f();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View a(RecyclerView.i layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            y helper;
            if (layoutManager.a()) {
                if (this.horizontalHelper == null) {
                    this.horizontalHelper = new w(layoutManager);
                }
                helper = this.horizontalHelper;
            } else {
                if (this.verticalHelper == null) {
                    this.verticalHelper = new x(layoutManager);
                }
                helper = this.verticalHelper;
            }
            return findCenterView(layoutManager, helper);
        }
        return super.a(layoutManager);
    }

    public final View findCenterView(RecyclerView.i layoutManager, y helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.G();
            boolean isLastItem = linearLayoutManager.H() == layoutManager.j() - 1;
            if (firstPosition == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.c(firstPosition);
            if (helper.a(child) >= helper.b(child) / 2 && helper.a(child) > 0) {
                return child;
            }
            if (((LinearLayoutManager) layoutManager).H() == layoutManager.j() - 1) {
                return null;
            }
            return layoutManager.c(firstPosition + 1);
        }
        return super.a(layoutManager);
    }
}
