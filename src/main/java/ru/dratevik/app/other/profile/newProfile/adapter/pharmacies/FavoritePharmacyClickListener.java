package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies;

import android.view.View;

/**
 * Kind 0 calls onActionClick. Any other kind calls onPharmacyClick. Both receive the pharmacy
 * stored in data.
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
        // The data is fixed at construction, so clicks always report the pharmacy captured then.
        FavoritePharmacyData favoritePharmacyData = this.data;
        switch (this.kind) {
            case 0:
                {
                    FavoritePharmacyViewHolder.Companion companion = FavoritePharmacyViewHolder.Companion;
                    favoritePharmacyData.onActionClick.invoke(favoritePharmacyData.pharmacy);
                    return;
                }
            default:
                {
                    FavoritePharmacyViewHolder.Companion companion = FavoritePharmacyViewHolder.Companion;
                    favoritePharmacyData.onPharmacyClick.invoke(favoritePharmacyData.pharmacy);
                    return;
                }
        }
    }
}
