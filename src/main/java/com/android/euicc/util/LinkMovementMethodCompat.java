/*
 * A link movement method that hands a down or up touch to the link handling only when the touch
 * lands on the text of a line. A touch above or below the layout, or left or right of its line's
 * text, clears the selection and gets plain touch handling. getInstance returns one shared
 * instance, created on first use under a lock.
 */
package com.android.euicc.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * LinkMovementMethod that only hands touches to links when they fall within the bounds of a line
 * of text; touches outside the text clear the selection and are handled as plain touches.
 */
public final class LinkMovementMethodCompat extends LinkMovementMethod {
    private static final Object LOCK = new Object();
    private static LinkMovementMethodCompat sInstance;

    public static LinkMovementMethodCompat getInstance() {
        LinkMovementMethodCompat instance = sInstance;
        if (instance == null) {
            synchronized (LOCK) {
                // Recheck under the lock, so two threads racing past the first null check still
                // end up with the same instance.
                LinkMovementMethodCompat lockedInstance = sInstance;
                if (lockedInstance == null) {
                    LinkMovementMethodCompat newInstance = new LinkMovementMethodCompat();
                    sInstance = newInstance;
                    instance = newInstance;
                } else {
                    instance = lockedInstance;
                }
            }
        }
        return instance;
    }

    @Override // android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Only ACTION_UP (1) and ACTION_DOWN (0) are checked; moves and other actions go straight
        // to the superclass.
        if (action == 1 || action == 0) {
            // Converts view coordinates to layout coordinates: for example, a touch at x=50 with
            // 10 left padding and 30 horizontal scroll gives 50 - 10 + 30 = 70.
            int x = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
            int y = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
            int scrollX = x + textView.getScrollX();
            int scrollY = y + textView.getScrollY();
            Layout layout = textView.getLayout();
            if (scrollY < 0 || scrollY > layout.getHeight()) {
                Selection.removeSelection(spannable);
                return Touch.onTouchEvent(textView, spannable, motionEvent);
            }
            // Each line is checked against its own left and right edges, so a tap in the blank
            // space after a short line's text misses.
            int lineForVertical = layout.getLineForVertical(scrollY);
            if (scrollX < layout.getLineLeft(lineForVertical) || scrollX > layout.getLineRight(lineForVertical)) {
                Selection.removeSelection(spannable);
                return Touch.onTouchEvent(textView, spannable, motionEvent);
            }
        }
        // Touches on line text, and all other actions, get the normal link handling of
        // LinkMovementMethod.
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
