/*
 * Holds a single int constant, LAZY_KEY, which is always zero.
 */
package ru.dratevik.app.home.dialog.readytopickup;

public abstract class NotificationReadyToPickupViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
