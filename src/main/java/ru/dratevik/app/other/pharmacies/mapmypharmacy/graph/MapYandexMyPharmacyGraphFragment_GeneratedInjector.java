/*
 * Declares one method, inject, which receives the map fragment and is called once on its first
 * attach.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph;

public interface MapYandexMyPharmacyGraphFragment_GeneratedInjector {
  void inject(MapYandexMyPharmacyGraphFragment mapYandexMyPharmacyGraphFragment);
}
