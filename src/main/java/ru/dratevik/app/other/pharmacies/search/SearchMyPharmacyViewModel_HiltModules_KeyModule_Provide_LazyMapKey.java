package ru.dratevik.app.other.pharmacies.search;

/**
 * Holds only the int constant KEY, set to 0. The class declares nothing else.
 */
public abstract class SearchMyPharmacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
