// Stand-in for OneSignal 3.x (com.onesignal.OneSignal, shrunk to c.h.Ha): the startInit builder; init does nothing.
package c.h;

import android.content.Context;

public class Ha {
    public static a_2 e(Context context) {
        return new a_2();
    }

    public enum i { Notification }

    public static class a_2 {
        public a_2 a(i displayOption) {
            return this;
        }

        public a_2 a(boolean unsubscribeWhenNotificationsAreDisabled) {
            return this;
        }

        public void a() {
        }
    }
}
