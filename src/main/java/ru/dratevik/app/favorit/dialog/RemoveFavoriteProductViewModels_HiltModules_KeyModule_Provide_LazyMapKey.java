package ru.dratevik.app.favorit.dialog;

/**
 * Holds just one int constant, provideKey, with the value 0.
 */
public abstract class RemoveFavoriteProductViewModels_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
