/*
 * On every focus change of the attached view, posts an OpenSearchRunnable to that view's queue, so
 * the search check runs after the current focus event.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ListMyPharmacyFragment fragment;

    public FocusChangeListener(ListMyPharmacyFragment listMyPharmacyFragment) {
        this.fragment = listMyPharmacyFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        view.post(new OpenSearchRunnable(hasFocus, this.fragment));
    }
}
