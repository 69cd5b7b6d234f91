/*
 * Forwards taps on the favorite control to the dialog's view model: each click reads the
 * cbFavorite checkbox state at that moment and passes it to clickFavorite.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti;

import android.view.View;

import ru.dratevik.app.databinding.DialogChoosePharmacyMultiPostBinding;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ChoosePharmacyMultiPostDialogFragment fragment;
    public final DialogChoosePharmacyMultiPostBinding binding;

    public FavoriteClickListener(ChoosePharmacyMultiPostDialogFragment choosePharmacyMultiPostDialogFragment, DialogChoosePharmacyMultiPostBinding dialogChoosePharmacyMultiPostBinding) {
        this.fragment = choosePharmacyMultiPostDialogFragment;
        this.binding = dialogChoosePharmacyMultiPostBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched from the fragment on every click, so this listener holds no
        // reference to it.
        ChoosePharmacyMultiPostDialogViewModel viewModel = this.fragment.getViewModel();
        viewModel.clickFavorite(this.binding.cbFavorite.isChecked());
    }
}
