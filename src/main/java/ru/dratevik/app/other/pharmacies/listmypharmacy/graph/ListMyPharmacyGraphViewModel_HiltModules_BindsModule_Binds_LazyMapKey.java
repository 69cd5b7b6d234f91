/*
 * Holds a single public int constant, key, set to 0, and nothing else.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.graph;

public abstract class ListMyPharmacyGraphViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
