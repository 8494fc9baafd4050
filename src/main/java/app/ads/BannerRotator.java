/*
 * Auto-advances the six banner pagers of ActivityStart. Each run scrolls pager k to its static
 * slot index, resetting the slot to 0 when it equals the size of that pager's URL list. It then
 * increments all six slots and reposts itself on the handler stored on the activity, so the cycle
 * repeats every 4000 ms for as long as it stays posted.
 */
package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class BannerRotator implements Runnable {
    /**
     * The activity and its banner lists and pagers are reached through this response listener.
     */
    public final AppListResponseListener owner;

    public BannerRotator(AppListResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Each pager has its own try, so an exception from one pager does not stop the others or
        // the repost at the end.
        try {
            // Example with 3 banners: the slot takes 0, 1, 2 on successive runs, then reaches 3,
            // equals the size, is reset to 0, and the pager scrolls back to the first banner.
            if (ActivityStart.adSlot1 == owner.activity.bannerImages0.size()) {
                ActivityStart.adSlot1 = 0;
                owner.activity.bannerPager0.smoothScrollToPosition(ActivityStart.adSlot1);
            } else {
                owner.activity.bannerPager0.smoothScrollToPosition(ActivityStart.adSlot1);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot2 == owner.activity.bannerImages1.size()) {
                ActivityStart.adSlot2 = 0;
                owner.activity.bannerPager1.smoothScrollToPosition(ActivityStart.adSlot2);
            } else {
                owner.activity.bannerPager1.smoothScrollToPosition(ActivityStart.adSlot2);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot3 == owner.activity.bannerImages2.size()) {
                ActivityStart.adSlot3 = 0;
                owner.activity.bannerPager2.smoothScrollToPosition(ActivityStart.adSlot3);
            } else {
                owner.activity.bannerPager2.smoothScrollToPosition(ActivityStart.adSlot3);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot4 == owner.activity.bannerImages3.size()) {
                ActivityStart.adSlot4 = 0;
                owner.activity.bannerPager3.smoothScrollToPosition(ActivityStart.adSlot4);
            } else {
                owner.activity.bannerPager3.smoothScrollToPosition(ActivityStart.adSlot4);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot5 == owner.activity.bannerImages4.size()) {
                ActivityStart.adSlot5 = 0;
                owner.activity.bannerPager4.smoothScrollToPosition(ActivityStart.adSlot5);
            } else {
                owner.activity.bannerPager4.smoothScrollToPosition(ActivityStart.adSlot5);
            }
        } catch (Exception ignored) {
        }
        try {
            if (ActivityStart.adSlot6 == owner.activity.bannerImages5.size()) {
                ActivityStart.adSlot6 = 0;
                owner.activity.bannerPager5.smoothScrollToPosition(ActivityStart.adSlot6);
            } else {
                owner.activity.bannerPager5.smoothScrollToPosition(ActivityStart.adSlot6);
            }
        } catch (Exception ignored) {
        }
        // All slots advance together, so pagers whose lists have equal sizes stay in step. The
        // slots are static and are also shared with BannerScrollTask.
        ActivityStart.adSlot1++;
        ActivityStart.adSlot2++;
        ActivityStart.adSlot3++;
        ActivityStart.adSlot4++;
        ActivityStart.adSlot5++;
        ActivityStart.adSlot6++;
        // getHandler returns the handler that AppListResponseListener stored. Reposting this same
        // instance keeps one 4000 ms cycle per rotator.
        ActivityStart.getHandler(owner.activity).postDelayed(this, 4000);
    }
}
