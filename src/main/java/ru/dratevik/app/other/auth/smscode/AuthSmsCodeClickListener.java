/*
 * Click handler for the SMS code fragment whose action depends on the mode fixed at construction.
 * Mode 3 calls getPasswordOrSmsCode(true) on the fragment's view model, and every other mode,
 * unknown values included, calls focusFirstEmptyField on the fragment.
 */
package ru.dratevik.app.other.auth.smscode;

import android.view.View;

public final class AuthSmsCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final AuthSmsCodeFragment fragment;

    public AuthSmsCodeClickListener(AuthSmsCodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Example: mode 5 matches no case, so it falls to default and focuses the first empty
        // field.
        switch (mode) {
            case 0:
                fragment.focusFirstEmptyField();
                break;
            case 1:
                fragment.focusFirstEmptyField();
                break;
            case 2:
                fragment.focusFirstEmptyField();
                break;
            case 3:
                fragment.getViewModel().getPasswordOrSmsCode(true);
                break;
            case 4:
                fragment.focusFirstEmptyField();
                break;
            default:
                fragment.focusFirstEmptyField();
        }
    }
}
