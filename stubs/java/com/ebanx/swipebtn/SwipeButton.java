// Stand-in for ebanx SwipeButton (com.ebanx:swipe-button): a click stands for the swipe.
package com.ebanx.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SwipeButton extends Button {
    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Swipe >>");
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        setOnClickListener(view -> listener.onStateChange(true));
    }
}
