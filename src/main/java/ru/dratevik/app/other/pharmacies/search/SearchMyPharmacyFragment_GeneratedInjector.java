package ru.dratevik.app.other.pharmacies.search;

/**
 * Declares the one inject method that the fragment's Hilt base class calls, through a cast of its
 * component, on first attach.
 */
public interface SearchMyPharmacyFragment_GeneratedInjector {
  void inject(SearchMyPharmacyFragment fragment);
}
