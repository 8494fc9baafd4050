/*
 * Click handler that opens the Google Play details page for the app at index 5 of the holder's
 * activity app list with an ACTION_VIEW intent.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class StoreLinkClickListener5 implements View.OnClickListener{
    public final ActivityStart.BannerAdapter5 holder;

    public StoreLinkClickListener5(ActivityStart.BannerAdapter5 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        try {
            // Index 5 is fixed; with fewer than six entries get throws, and the empty catch makes
            // the click do nothing.
            String appPackageId = holder.activity.appList.get(5).packageName;
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageId);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            holder.activity.startActivity(goToMarket);
        } catch (Exception e) {
        }
    }
}
