/*
 * Opens the map screen's search when run with a focus flag that is true; with false it does
 * nothing. It captures the flag at construction, so it acts on the focus state at the time it was
 * queued.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy;

import handlers.ActionHandler;

public final class OpenSearchRunnable implements Runnable {
    public final boolean hasFocus;
    public final MapYandexMyPharmacyFragment fragment;

    public OpenSearchRunnable(boolean z, MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment) {
        this.hasFocus = z;
        this.fragment = mapYandexMyPharmacyFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.hasFocus) {
            MapYandexMyPharmacyViewModel viewModel = this.fragment.getViewModel();
            MapYandexMyPharmacyViewModel$openSearch$1 openSearch = new MapYandexMyPharmacyViewModel$openSearch$1(viewModel, null);
            viewModel.launchWithHandler(new ActionHandler(11), openSearch);
        }
    }
}
