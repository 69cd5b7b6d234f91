/*
 * Declares the callback Hilt uses to inject dependencies into an OldAddressFragment.
 */
package ru.dratevik.app.purchase.address.edit.old;

public interface OldAddressFragment_GeneratedInjector {
  void injectFragment(OldAddressFragment oldAddressFragment);
}
