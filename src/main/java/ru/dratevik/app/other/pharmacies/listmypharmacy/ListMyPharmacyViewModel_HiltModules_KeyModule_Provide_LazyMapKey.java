/*
 * A single public constant index of zero is its only member.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

public abstract class ListMyPharmacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int index = 0;
}
