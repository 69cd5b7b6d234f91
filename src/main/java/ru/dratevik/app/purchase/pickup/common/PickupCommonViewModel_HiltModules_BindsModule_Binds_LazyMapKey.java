/*
 * Holds only the constant LAZY_KEY, equal to 0, in an abstract class.
 */
package ru.dratevik.app.purchase.pickup.common;

public abstract class PickupCommonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
