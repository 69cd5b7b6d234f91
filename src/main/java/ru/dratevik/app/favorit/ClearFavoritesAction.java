/*
 * Click action that starts clearing the favorites list through the fragment's view model.
 */
package ru.dratevik.app.favorit;

import app.callbacks.HandlerDispatchFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFavoritesAction implements Function0 {
    public final FavoriteProductsFragment fragment;

    public ClearFavoritesAction(FavoriteProductsFragment favoriteProductsFragment) {
        this.fragment = favoriteProductsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int position = FavoriteProductsFragment.defaultPosition;
        FavoriteProductsViewModel viewModel = this.fragment.getViewModel();
        // A new clearFavorite task is built on every call from the view model fetched at that
        // moment, then handed with a HandlerDispatchFunction to that view model's launch.
        FavoriteProductsViewModel$clearFavorite$1 clearFavorite = new FavoriteProductsViewModel$clearFavorite$1(viewModel, null);
        viewModel.launch(new HandlerDispatchFunction(11), clearFavorite);
        return Unit.INSTANCE;
    }
}
