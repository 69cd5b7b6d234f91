/*
 * Implemented by the Hilt component, and Hilt_EventTabFragment calls it to inject the fragment.
 */
package ru.dratevik.app.catalog.promolist.eventTab;

public interface EventTabFragment_GeneratedInjector {
  void injectEventTabFragment(EventTabFragment eventTabFragment);
}
