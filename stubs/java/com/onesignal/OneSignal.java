// Stand-in for OneSignal 3.x (com.onesignal.OneSignal): the startInit builder; init does nothing.
package com.onesignal;

import android.content.Context;

/**
 * init does nothing here, while OneSignal's init starts the SDK for push notifications.
 */
public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public enum OSInFocusDisplayOption { Notification }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
