/*
 * Declares the single inject call that onAttach uses on the fragment component.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy;

public interface MapYandexMyPharmacyFragment_GeneratedInjector {
  void inject(MapYandexMyPharmacyFragment mapYandexMyPharmacyFragment);
}
