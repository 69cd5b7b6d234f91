/*
 * Injection contract that the MyPharmacyFragment component is cast to.
 */
package ru.dratevik.app.other.pharmacies;

public interface MyPharmacyFragment_GeneratedInjector {
  void injectMyPharmacyFragment(MyPharmacyFragment myPharmacyFragment);
}
