/*
 * Last step of ZoomClickListener's click sequence. It hides the item's progress view and opens the
 * Play Store page for the app at the clicked position in ActivityBack's app list.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

import java.util.List;

public class OpenStoreRunnable implements Runnable {
    public final ZoomClickListener host;

    public OpenStoreRunnable(ZoomClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.itemHolder.progressView.setVisibility(View.GONE);
        try {
            List<AppInfo> appList = ActivityBack.getAppList(host.outerAdapter.activity);
            // Only ActivityNotFoundException, raised when no app can open the link, is caught; the
            // progress view has already been hidden either way.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appList.get(host.position).packageId);
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            host.outerAdapter.activity.startActivity(appStoreIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
