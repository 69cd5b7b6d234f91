/*
 * Holds only LAZY_MAP_KEY, a public int constant equal to zero.
 */
package ru.dratevik.app.catalog.productsofday;

public abstract class ProductsOfDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
