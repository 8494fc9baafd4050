package app.click;

import android.app.Activity;
import android.content.Intent;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.WIFIActivity;

import java.util.ArrayList;

public class WifiActionCallback implements c.i.a.c_2 {
    public final WifiCheckClickListener owner;

    public WifiActionCallback(WifiCheckClickListener owner2) {
        this.owner = owner2;
    }

    @Override
    public void a(ArrayList<String> arrayList) {
    }

    @Override
    public void a() {
        Activity activity = this.owner.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), WIFIActivity.class));
    }
}
