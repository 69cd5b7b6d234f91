/*
 * Holds only the int constant KEY, fixed at zero.
 */
package ru.dratevik.app.purchase.address.list.old;

public abstract class AddressListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
