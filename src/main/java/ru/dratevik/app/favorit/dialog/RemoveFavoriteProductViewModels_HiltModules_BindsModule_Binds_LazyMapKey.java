package ru.dratevik.app.favorit.dialog;

/**
 * Holds just one int constant, bindsKey, with the value 0.
 */
public abstract class RemoveFavoriteProductViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
