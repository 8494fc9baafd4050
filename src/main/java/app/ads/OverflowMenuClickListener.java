package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class OverflowMenuClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public void onClick(View view) {
        androidx.appcompat.widget.PopupMenu z = new androidx.appcompat.widget.PopupMenu(activity, ActivityStart.getMoreButton(activity));
        z.getMenuInflater().inflate(R.menu.menu_back_act, z.getMenu());
        z.setOnMenuItemClickListener(new MainMenuItemListener(this));
        z.show();
    }

    public OverflowMenuClickListener(ActivityStart activity) {
        this.activity = activity;
    }
}
