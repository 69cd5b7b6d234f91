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
        // The view model is fetched when the click happens, so it matches the fragment's current
        // one.
        AddAddressForProfileViewModel viewModel = this.fragment.getViewModel();
        AddAddressForProfileViewModel$saveOrUpdateAddress$1 block = new AddAddressForProfileViewModel$saveOrUpdateAddress$1(viewModel,
                null);
        // Every click builds a new block and starts a separate launch.
        viewModel.launchCatching(new HandlerDispatchFunction(11), block);
    }
}
