package ru.dratevik.app.other.pharmacies.mapmypharmacy;

/**
 * Holds a single constant lazyMapKeyId equal to zero and no other members.
 */
public abstract class MapYandexMyPharmacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
