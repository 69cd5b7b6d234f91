/*
 * Abstract holder whose only member is the int constant lazyMapKey.
 */
package ru.dratevik.app.purchase.pickup.search;

public abstract class SearchPharmacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
