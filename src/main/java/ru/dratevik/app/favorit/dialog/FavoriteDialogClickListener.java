/*
 * One click listener class serves two actions of the remove-favorite dialog. On each click it
 * reads the fragment's view model, and the constructor's actionId picks which coroutine block that
 * view model launches. Both paths pass the same error handler.
 */
package ru.dratevik.app.favorit.dialog;

import android.view.View;

public final class FavoriteDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the onBack block; every other value, negative or positive, falls through to the
     * removed block.
     */
    public final int actionId;
    public final RemoveFavoriteProductDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // The view model is read from the fragment on every click instead of being kept in
                // this listener.
                RemoveFavoriteProductViewModels removeFavoriteProductViewModels = (RemoveFavoriteProductViewModels) this.fragment.viewModel.getValue();
                removeFavoriteProductViewModels.launch(new handlers.LaunchErrorHandler(11), new RemoveFavoriteProductViewModels$onBack$1(removeFavoriteProductViewModels, null));
                return;
            default:
                RemoveFavoriteProductViewModels removeFavoriteProductViewModels2 = (RemoveFavoriteProductViewModels) this.fragment.viewModel.getValue();
                // Same call shape as the back path; only the launched block differs.
                removeFavoriteProductViewModels2.launch(new handlers.LaunchErrorHandler(11), new RemoveFavoriteProductViewModels$removed$1(removeFavoriteProductViewModels2, null));
                return;
        }
    }

    public FavoriteDialogClickListener(RemoveFavoriteProductDialogFragment removeFavoriteProductDialogFragment, int i) {
        this.actionId = i;
        this.fragment = removeFavoriteProductDialogFragment;
    }
}
