package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the widget library's send-code button (com.hjq.widget.view.CountdownView): start()
 * starts the countdown; the button is disabled and shows the seconds
 * left, then shows its text again.
 */
public class CountdownView extends TextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence normalText;
    private int seconds;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        normalText = getText();
        setEnabled(false);
        seconds = TOTAL_SECONDS;
        run();
    }

    @Override
    public void run() {
        if (seconds == 0) {
            setText(normalText);
            setEnabled(true);
            return;
        }
        setText(seconds-- + " s");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
