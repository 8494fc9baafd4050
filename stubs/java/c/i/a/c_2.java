// Stand-in for TedPermission 2.x PermissionListener (shrunk to c.i.a.c_2): a() granted, a(denied) denied.
package c.i.a;

import java.util.ArrayList;

public interface c_2 {
    void a();

    void a(ArrayList<String> deniedPermissions);
}
