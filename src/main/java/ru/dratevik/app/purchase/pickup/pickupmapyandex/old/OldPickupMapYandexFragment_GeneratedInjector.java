/*
 * Declares the injection entry point that onAttach reaches through generatedComponent().
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.old;

public interface OldPickupMapYandexFragment_GeneratedInjector {
  
  void injectOldPickupMapYandexFragment(OldPickupMapYandexFragment oldPickupMapYandexFragment);
}
