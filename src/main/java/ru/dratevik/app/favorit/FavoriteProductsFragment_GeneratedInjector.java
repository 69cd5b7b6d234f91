/*
 * Entry point the Hilt component implements to fill a FavoriteProductsFragment's injected fields.
 */
package ru.dratevik.app.favorit;

public interface FavoriteProductsFragment_GeneratedInjector {
    void injectFavoriteProductsFragment(FavoriteProductsFragment favoriteProductsFragment);
}
