package app.ads;

import com.torneto.appstudio.wifihakerprank.wifi.password.hacker.ads.Application_class;

public class IgnoreErrorListener implements c.a.b.r.a_2 {
    public IgnoreErrorListener(Application_class application) {
    }

    @Override
    public void a(c.a.b.v error) {
    }
}
