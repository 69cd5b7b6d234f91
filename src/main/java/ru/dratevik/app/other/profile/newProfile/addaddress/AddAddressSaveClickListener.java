/*
 * Saves or updates the address on click by launching saveOrUpdateAddress on the fragment's view
 * model.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class AddAddressSaveClickListener implements View.OnClickListener {
    public final AddAddressForProfileFragment fragment;

    public AddAddressSaveClickListener(AddAddressForProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The view model is taken from the fragment on each click, not stored in this listener.
        AddAddressForProfileViewModel viewModel = this.fragment.getViewModel();
        // The coroutine scope argument is unused; only the continuation goes on to
        // saveOrUpdateAddress.
        viewModel.launch(new HandlerDispatchFunction(11), (scope, continuation) -> viewModel.saveOrUpdateAddress(continuation));
    }
}
