/*
 * Confirms the auth checkout dialog on click by calling the fragment view model's onConfirmClicked
 * with true. The clicked view is not used.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth;

import android.view.View;

public final class AuthCheckoutConfirmListener implements View.OnClickListener {

    public final AuthCheckoutDialogFragment fragment;

    public AuthCheckoutConfirmListener(AuthCheckoutDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getViewModel().onConfirmClicked(true);
    }
}
