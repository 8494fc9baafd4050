/*
 * The second delayed step of an item tap. It hides the progress view and opens the Google Play
 * page of the app at the tapped index in the activity's app list. If no activity handles the
 * intent, only the hiding takes effect.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class HideAndOpenStoreRunnable implements Runnable {
    public final ZoomOutClickListener owner;

    public HideAndOpenStoreRunnable(ZoomOutClickListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.item.progressView.setVisibility(View.GONE);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + owner.owner.activity.appItems.get(owner.index).packageName));
            owner.owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
