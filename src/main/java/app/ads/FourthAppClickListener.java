/*
 * Opens the Play Store page for the entry at index 3 of the activity's appList. Any exception, for
 * example a list with fewer than four entries, is swallowed and the click does nothing.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class FourthAppClickListener implements View.OnClickListener {
    public final AppListResponseListener holder;

    public FourthAppClickListener(AppListResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                    holder.activity.appList.get(3).packageName);
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            holder.activity.startActivity(appStoreIntent);
        } catch (Exception ignored) {
        }
    }
}
