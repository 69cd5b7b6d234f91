/*
 * Holds the integer key used for PharmacyFilterViewModel's lazy map entry in the binds module.
 */
package ru.dratevik.app.pharmacyfilter;

public abstract class PharmacyFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
