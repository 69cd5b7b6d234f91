/*
 * Copies a checkbox's checked state into the dialog fragment's view model. On every change it sets
 * checkedState to the new value.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth;

import android.widget.CompoundButton;

public final class AuthCheckoutCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AuthCheckoutDialogFragment fragment;

    public AuthCheckoutCheckedListener(AuthCheckoutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.getViewModel().checkedState.set(isChecked);
    }
}
