/*
 * Holds only the constant lazyKey, fixed at 0, and declares nothing else.
 */
package ru.dratevik.app.favorit;

public abstract class FavoriteProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyKey = 0;
}
