/*
 * Injection entry point that onAttach calls through the fragment's component.
 */
package ru.dratevik.app.purchase.pickup.search;

public interface SearchPharmacyFragment_GeneratedInjector {
  
  void injectSearchPharmacyFragment(SearchPharmacyFragment searchPharmacyFragment);
}
