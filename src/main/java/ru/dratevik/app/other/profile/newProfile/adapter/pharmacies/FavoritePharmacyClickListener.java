/*
 * Routes clicks on a favorite pharmacy item to a cancel-delete or delete callback held by
 * FavoritePharmacyData.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies;

import android.view.View;

/**
 * Kind 0 calls onCancelDeleteClick. Any other kind calls onDeleteClick. Both receive the
 * favoritePharmacy stored in data.
 */
public final class FavoritePharmacyClickListener implements View.OnClickListener {
    public final FavoritePharmacyData data;
    public final int kind;

    public FavoritePharmacyClickListener(FavoritePharmacyData favoritePharmacyData, int i) {
        this.kind = i;
        this.data = favoritePharmacyData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The callbacks and the pharmacy are read from the data object when the click happens, not
        // when the listener is built.
        FavoritePharmacyData favoritePharmacyData = this.data;
        switch (this.kind) {
            case 0:
                {
                    FavoritePharmacyViewHolder.Companion companion = FavoritePharmacyViewHolder.Companion;
                    favoritePharmacyData.getOnCancelDeleteClick().invoke(favoritePharmacyData.getFavoritePharmacy());
                    return;
                }
            default:
                {
                    FavoritePharmacyViewHolder.Companion companion = FavoritePharmacyViewHolder.Companion;
                    favoritePharmacyData.getOnDeleteClick().invoke(favoritePharmacyData.getFavoritePharmacy());
                    return;
                }
        }
    }
}
