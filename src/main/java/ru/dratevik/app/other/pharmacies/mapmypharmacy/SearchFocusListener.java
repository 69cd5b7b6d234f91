package ru.dratevik.app.other.pharmacies.mapmypharmacy;

import android.view.View;

/**
 * Queues an OpenSearchRunnable on the view for every focus change; losing focus posts one too, but
 * that runnable does nothing.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final MapYandexMyPharmacyFragment fragment;

    public SearchFocusListener(MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment) {
        this.fragment = mapYandexMyPharmacyFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Posting runs the action later on the view's message queue instead of inside the focus
        // callback.
        view.post(new OpenSearchRunnable(z, this.fragment));
    }
}
