/*
 * Opens the start activity's overflow popup, anchored to the view that getMoreButton returns and
 * inflated from menu_back_act. Selections go to MainMenuItemListener, which reaches the activity
 * through this listener's field.
 */
package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class OverflowMenuClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public void onClick(View view) {
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, ActivityStart.getMoreButton(activity));
        popupMenu.getMenuInflater().inflate(R.menu.menu_back_act, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MainMenuItemListener(this));
        popupMenu.show();
    }

    public OverflowMenuClickListener(ActivityStart activity) {
        this.activity = activity;
    }
}
