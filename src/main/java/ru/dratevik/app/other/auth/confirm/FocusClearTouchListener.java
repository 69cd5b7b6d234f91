/*
 * On each touch-down, clears focus from the email and name inputs, then asks the fragment to
 * schedule hiding the keyboard.
 */
package ru.dratevik.app.other.auth.confirm;

import android.view.MotionEvent;
import android.view.View;

import ru.dratevik.app.databinding.FragmentConfirmAndSubscribeAuthBinding;

public final class FocusClearTouchListener implements View.OnTouchListener {
    public final FragmentConfirmAndSubscribeAuthBinding binding;
    public final ConfirmAndSubscribeAuthFragment fragment;

    public FocusClearTouchListener(FragmentConfirmAndSubscribeAuthBinding binding, ConfirmAndSubscribeAuthFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled; moves and lifts return false at once.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;

        View email = binding.inputEmail;
        View nameInput = binding.inputName;

        email.clearFocus();
        nameInput.clearFocus();

        // The hide is requested only when neither field still reports focus after clearFocus.
        if (!nameInput.isFocused() && !binding.inputEmail.isFocused()) {
            fragment.scheduleKeyboardHide();
        }

        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        return false;
    }
}
