/*
 * Hilt_AddressListFragment casts its generated component to this to inject the fragment.
 */
package ru.dratevik.app.purchase.address.list;

public interface AddressListFragment_GeneratedInjector {
  void inject(AddressListFragment addressListFragment);
}
