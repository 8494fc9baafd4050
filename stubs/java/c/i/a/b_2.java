// Stand-in for TedPermission 2.x (shrunk to c.i.a.b_2, its Builder to b_2.a_2): granted -> a(); else ask the system and report the missing ones.
package c.i.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class b_2 {
    private final a_2 builder;

    b_2(a_2 builder) {
        this.builder = builder;
    }

    public void a() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : builder.permissions) {
            if (ContextCompat.checkSelfPermission(builder.context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            builder.b.a();
            return;
        }
        ActivityCompat.requestPermissions((Activity) builder.context, denied.toArray(new String[0]), 0);
        builder.b.a(denied);
    }

    public static class a_2 {
        private final Context context;
        private String[] permissions;
        public c_2 b;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
