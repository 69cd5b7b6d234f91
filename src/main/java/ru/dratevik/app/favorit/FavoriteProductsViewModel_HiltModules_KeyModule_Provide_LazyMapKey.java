/*
 * Like its BindsModule counterpart, holds only lazyKey, a constant 0.
 */
package ru.dratevik.app.favorit;

public abstract class FavoriteProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
}
