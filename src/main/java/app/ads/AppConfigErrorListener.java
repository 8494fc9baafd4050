package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.ActivityBack;

public class AppConfigErrorListener  implements c.a.b.r.a_2{

    public AppConfigErrorListener(ActivityBack activity) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
