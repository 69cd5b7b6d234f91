/*
 * Exposes one compile-time integer constant, KEY_VALUE, whose value is zero.
 */
package ru.dratevik.app.other.discountpoints;

public abstract class DiscountPointsHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_VALUE = 0;
}
