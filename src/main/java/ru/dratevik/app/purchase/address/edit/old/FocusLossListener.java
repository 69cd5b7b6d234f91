/*
 * Focus listener for the old address form. When the field loses focus it empties the suggestion
 * state and then validates the current address string through the fragment's view model; gaining
 * focus does nothing.
 */
package ru.dratevik.app.purchase.address.edit.old;

import android.view.View;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusLossListener implements View.OnFocusChangeListener {

    public final OldAddressFragment fragment;

    public FocusLossListener(OldAddressFragment oldAddressFragment) {
        this.fragment = oldAddressFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        OldAddressViewModel vm = this.fragment.getViewModel();
        if (!hasFocus) {
            // Clear the suggestions once the field loses focus.
            MutableStateFlow flow = vm.getSuggestsState();
            Object value;
            // Compare-and-set retry loop. It replaces whatever value is present with an empty list
            // and retries if another writer changed it between the read and the write.
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, EmptyList.INSTANCE));
            vm.validateAddress(vm.getUserAddressResult().getAddressString());
        }
    }
}
