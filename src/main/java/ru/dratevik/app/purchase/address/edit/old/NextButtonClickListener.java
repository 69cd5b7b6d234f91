/*
 * Click listener that fetches the fragment's view model on each click and calls onNextStep on it.
 */
package ru.dratevik.app.purchase.address.edit.old;

import android.view.View;


public final class NextButtonClickListener implements View.OnClickListener {

    public final OldAddressFragment fragment;

    public NextButtonClickListener(OldAddressFragment oldAddressFragment) {
        this.fragment = oldAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Looked up per click rather than cached, so the listener does not hold its own reference
        // to the view model.
        OldAddressViewModel vm = this.fragment.getViewModel();
        vm.onNextStep();
    }
}
