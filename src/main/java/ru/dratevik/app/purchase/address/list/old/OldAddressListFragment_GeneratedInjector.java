/*
 * Hilt_OldAddressListFragment casts its generated component to this to inject the fragment.
 */
package ru.dratevik.app.purchase.address.list.old;

public interface OldAddressListFragment_GeneratedInjector {
  void inject(OldAddressListFragment oldAddressListFragment);
}
