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
        b.a.e.Z z = new b.a.e.Z(activity, activity.moreButton);
        new b.a.d.f(z.a).inflate(R.menu.menu_back_acivity, z.b_4);
        z.d = new BackMenuItemListener(this);
        z.a();
    }
}
