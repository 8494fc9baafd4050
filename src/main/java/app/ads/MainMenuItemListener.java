/*
 * Handles the start activity's overflow menu. One item opens the developer page on Google Play,
 * and one opens this app's store listing. Another asks for storage permission and then shares a
 * banner image. Unknown ids also open the store listing, and every path returns true.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class MainMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final OverflowMenuClickListener owner;

    public MainMenuItemListener(OverflowMenuClickListener owner) {
        this.owner = owner;
    }

    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more_app:
                try {
                    // The developer id comes from a string resource. If no activity handles the
                    // view intent, the tap is silently dropped and control reaches the final
                    // return.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=" + owner.activity.getResources().getString(R.string.devloper_name));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    owner.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.rate_us:
                try {
                    // The market scheme opens an installed store app. When none exists, the
                    // exception sends the same package id to the https listing instead.
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + owner.activity.getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
                    return true;
                }
            case R.id.share:

                // The banner is written and shared only once the permission callback reports a
                // grant.
                ActivityStart.requestStoragePermissionFor(owner.activity, new ShareImageCallback(this));
                return true;
            default:
                try {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + owner.activity.getPackageName())));
                    return true;
                } catch (ActivityNotFoundException e) {
                    owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
                    return true;
                }
        }
        return true;
    }
}
