/*
 * Performs the same six-pager banner rotation, but on a handler given at construction instead of
 * the one stored on the activity. Each run scrolls every pager to its static slot, wraps slots
 * that have reached their list's size back to 0, advances all slots and queues itself again 4000
 * ms later.
 */
package app.ads;

import android.os.Handler;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class BannerScrollTask implements Runnable {
    public final ActivityStart activity;
    /**
     * Every run reposts itself to this handler, so calling removeCallbacks with this task on this
     * handler stops the cycle.
     */
    public final Handler handler;

    public BannerScrollTask(ActivityStart activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Each pager is guarded separately, so one failing scroll does not skip the remaining
        // pagers or the repost.
        try {
            // Example with 2 URLs in bannerImages0: runs see slot 0, then 1, then 2, which equals
            // the size, so the slot resets to 0. The visible cycle is 0, 1, 0, 1.
            if (ActivityStart.adSlot1 == activity.bannerImages0.size()) {
                ActivityStart.adSlot1 = 0;
                activity.bannerPager0.smoothScrollToPosition(ActivityStart.adSlot1);
            } else {
                activity.bannerPager0.smoothScrollToPosition(ActivityStart.adSlot1);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot2 == activity.bannerImages1.size()) {
                ActivityStart.adSlot2 = 0;
                activity.bannerPager1.smoothScrollToPosition(ActivityStart.adSlot2);
            } else {
                activity.bannerPager1.smoothScrollToPosition(ActivityStart.adSlot2);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot3 == activity.bannerImages2.size()) {
                ActivityStart.adSlot3 = 0;
                activity.bannerPager2.smoothScrollToPosition(ActivityStart.adSlot3);
            } else {
                activity.bannerPager2.smoothScrollToPosition(ActivityStart.adSlot3);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot4 == activity.bannerImages3.size()) {
                ActivityStart.adSlot4 = 0;
                activity.bannerPager3.smoothScrollToPosition(ActivityStart.adSlot4);
            } else {
                activity.bannerPager3.smoothScrollToPosition(ActivityStart.adSlot4);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot5 == activity.bannerImages4.size()) {
                ActivityStart.adSlot5 = 0;
                activity.bannerPager4.smoothScrollToPosition(ActivityStart.adSlot5);
            } else {
                activity.bannerPager4.smoothScrollToPosition(ActivityStart.adSlot5);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot6 == activity.bannerImages5.size()) {
                ActivityStart.adSlot6 = 0;
                activity.bannerPager5.smoothScrollToPosition(ActivityStart.adSlot6);
            } else {
                activity.bannerPager5.smoothScrollToPosition(ActivityStart.adSlot6);
            }
        } catch (Exception ignored) {
        }

        // Slots are incremented only after scrolling, so the next run targets the following
        // position. The slots are static, so BannerRotator moves the same counters.
        ActivityStart.adSlot1++;
        ActivityStart.adSlot2++;
        ActivityStart.adSlot3++;
        ActivityStart.adSlot4++;
        ActivityStart.adSlot5++;
        ActivityStart.adSlot6++;

        // Reposting the same instance keeps a single repeating cycle on this handler.
        handler.postDelayed(this, 4000);
    }
}
