/*
 * Exposes a single int constant, LAZY_KEY, set to 0.
 */
package ru.dratevik.app.purchase.basket;

public abstract class BasketFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
