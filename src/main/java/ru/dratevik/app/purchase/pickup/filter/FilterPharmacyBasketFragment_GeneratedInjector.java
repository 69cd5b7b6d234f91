/*
 * Declares the call Hilt_FilterPharmacyBasketFragment makes to inject an attached
 * FilterPharmacyBasketFragment.
 */
package ru.dratevik.app.purchase.pickup.filter;

public interface FilterPharmacyBasketFragment_GeneratedInjector {
  void injectFragment(FilterPharmacyBasketFragment fragment);
}
