/*
 * Declares the callback Hilt uses to inject dependencies into an EditAddressFragment.
 */
package ru.dratevik.app.purchase.address.edit;

public interface EditAddressFragment_GeneratedInjector {
  void injectFragment(EditAddressFragment editAddressFragment);
}
