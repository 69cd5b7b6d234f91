/*
 * Implemented by the Hilt component, and Hilt_PromosListFragment calls it to inject the fragment.
 */
package ru.dratevik.app.catalog.promolist;

public interface PromosListFragment_GeneratedInjector {
  void injectPromosListFragment(PromosListFragment promosListFragment);
}
