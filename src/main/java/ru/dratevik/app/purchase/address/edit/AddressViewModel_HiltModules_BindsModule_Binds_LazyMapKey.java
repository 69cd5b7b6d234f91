/*
 * Holds one compile-time constant, KEY, set to zero, and nothing else.
 */
package ru.dratevik.app.purchase.address.edit;

public abstract class AddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
