/*
 * Opens the Google Play page of the app at index 1 of the start activity's app list. If the list
 * has fewer than two entries or nothing handles the intent, the exception is caught and ignored.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class StoreLinkClickListener1 implements View.OnClickListener {
    public final ActivityStart.BannerAdapter1 owner;

    public StoreLinkClickListener1(ActivityStart.BannerAdapter1 owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        try {
            Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + owner.activity.appList.get(1).packageName));
            owner.activity.startActivity(browserIntent);
        } catch (Exception e) {
        }
    }
}
