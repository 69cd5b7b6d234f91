/*
 * Holds a single public int constant, key, set to 0, and nothing else.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph;

public abstract class MapYandexMyPharmacyGraphViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
