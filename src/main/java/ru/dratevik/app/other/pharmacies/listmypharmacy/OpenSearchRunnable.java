/*
 * Action for a focus change: when run, it asks the fragment's ListMyPharmacyViewModel to open
 * search only if the view gained focus; losing focus does nothing.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

public final class OpenSearchRunnable implements Runnable {
    public final boolean hasFocus;
    public final ListMyPharmacyFragment fragment;

    @Override
    public final void run() {
        if (this.hasFocus) {
            ListMyPharmacyViewModel viewModel = this.fragment.getViewModel();
            viewModel.openSearch();
        }
    }

    public OpenSearchRunnable(boolean hasFocus, ListMyPharmacyFragment listMyPharmacyFragment) {
        this.hasFocus = hasFocus;
        this.fragment = listMyPharmacyFragment;
    }
}
