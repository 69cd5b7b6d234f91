/*
 * Holds one public int constant, KEY, set to zero, and nothing else.
 */
package ru.dratevik.app.catalog.discounts;

public abstract class DiscountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
