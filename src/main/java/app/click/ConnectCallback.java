package app.click;

import android.app.Activity;
import android.content.Intent;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.Connect.Connect;

import java.util.ArrayList;

public class ConnectCallback implements c.i.a.c_2 {
    public final ConnectClickListener owner;

    public ConnectCallback(ConnectClickListener owner2) {
        this.owner = owner2;
    }

    @Override
    public void a(ArrayList<String> arrayList) {
    }

    @Override
    public void a() {
        Activity activity = this.owner.owner;
        activity.startActivity(new Intent(activity.getBaseContext(), Connect.class));
    }
}
