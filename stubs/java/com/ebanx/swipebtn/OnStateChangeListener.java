// Stand-in for ebanx SwipeButton's OnStateChangeListener.
package com.ebanx.swipebtn;

public interface OnStateChangeListener {
    void onStateChange(boolean active);
}
