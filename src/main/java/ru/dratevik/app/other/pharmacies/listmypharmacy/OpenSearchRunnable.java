package ru.dratevik.app.other.pharmacies.listmypharmacy;

import app.callbacks.HandlerDispatchFunction;

/**
 * Opens the search only when focus was gained; losing focus does nothing.
 */
public final class OpenSearchRunnable implements Runnable {
    public final boolean hasFocus;
    public final ListMyPharmacyFragment fragment;

    @Override
    public final void run() {
        if (this.hasFocus) {
            ListMyPharmacyViewModel viewModel = this.fragment.getViewModel();
            ListMyPharmacyViewModel$openSearch$1 listMyPharmacyViewModel$openSearch$1 = new ListMyPharmacyViewModel$openSearch$1(viewModel, null);
            // The launch is started on the view model, not the fragment.
            viewModel.launch(new HandlerDispatchFunction(11), listMyPharmacyViewModel$openSearch$1);
        }
    }

    public OpenSearchRunnable(boolean hasFocus, ListMyPharmacyFragment listMyPharmacyFragment) {
        this.hasFocus = hasFocus;
        this.fragment = listMyPharmacyFragment;
    }
}
