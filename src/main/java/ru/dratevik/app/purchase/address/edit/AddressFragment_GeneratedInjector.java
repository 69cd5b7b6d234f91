/*
 * Injection entry point that Hilt_AddressFragment casts its component to on attach.
 */
package ru.dratevik.app.purchase.address.edit;

public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment owner);
}
