package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.R;
import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class OverflowMenuClickListener implements View.OnClickListener {
    public final ActivityStart activity;

    public void onClick(View view) {
        b.a.e.Z z = new b.a.e.Z(activity, ActivityStart.getMoreButton(activity));
        new b.a.d.f(z.a).inflate(R.menu.menu_back_act, z.b_4);
        z.d = new MainMenuItemListener(this);
        z.a();
    }

    public OverflowMenuClickListener(ActivityStart activity) {
        this.activity = activity;
    }
}
