/*
 * Touch handler whose behaviour depends on the mode fixed at construction. Modes 0 to 3 turn a
 * finger lift into performClick and return true for every event. Modes 4, 5 and any other value
 * hide the keyboard on touch-down and return false, which leaves the event to the view's own
 * handling.
 */
package ru.dratevik.app.other.auth.smscode;

import android.view.MotionEvent;
import android.view.View;

import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils;

public final class AuthSmsCodeTouchListener implements View.OnTouchListener {
    public final int mode;

    public AuthSmsCodeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result;

        // Example: mode 1 with ACTION_DOWN returns true without clicking, while mode 1 with
        // ACTION_UP calls performClick, so the view's OnClickListener fires, and then returns
        // true.
        switch (mode) {
            case 0:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
                result = true;
                break;
            case 1:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
                result = true;
                break;
            case 2:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
                result = true;
                break;
            case 3:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
                result = true;
                break;
            case 4:
                // Returning false means the view's onTouchEvent still runs for this event after
                // the keyboard is hidden.
                result = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboardFromView(view);
                }
                break;
            case 5:
                result = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboardFromView(view);
                }
                break;
            default:
                result = false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboardFromView(view);
                }
        }

        return result;
    }
}
