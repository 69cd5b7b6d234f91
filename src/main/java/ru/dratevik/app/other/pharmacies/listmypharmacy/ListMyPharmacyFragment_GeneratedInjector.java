/*
 * Component contract used to inject a ListMyPharmacyFragment.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy;

public interface ListMyPharmacyFragment_GeneratedInjector {
  void inject(ListMyPharmacyFragment listMyPharmacyFragment);
}
