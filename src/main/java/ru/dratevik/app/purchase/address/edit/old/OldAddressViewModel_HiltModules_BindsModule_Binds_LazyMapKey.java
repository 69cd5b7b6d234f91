/*
 * A class holding one int constant set to zero, with no other members.
 */
package ru.dratevik.app.purchase.address.edit.old;

public abstract class OldAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_MARKER = 0;
}
