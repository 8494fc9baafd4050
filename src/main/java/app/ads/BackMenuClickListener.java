/*
 * Opens the back activity's overflow popup. It is anchored to the activity's more button and
 * inflated from the back-activity menu. Item taps go to BackMenuItemListener, which reaches the
 * activity through this listener's field.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class BackMenuClickListener implements View.OnClickListener {
    public final ActivityBack activity;

    public BackMenuClickListener(ActivityBack activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, activity.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_back_acivity, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new BackMenuItemListener(this));
        popupMenu.show();
    }
}
