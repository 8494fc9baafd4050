package app.ads;

import android.view.View;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityStart;

public class LoadErrorListener implements c.a.b.r.a_2 {
    public final ActivityStart activity;

    public LoadErrorListener(ActivityStart activity) {
        this.activity = activity;
    }
    @Override
    public void a(c.a.b.v error) {
        ActivityStart.getLoadingIndicator(activity).setVisibility(View.GONE);
        ActivityStart.getWrongText(activity).setVisibility(View.VISIBLE);
    }
}
