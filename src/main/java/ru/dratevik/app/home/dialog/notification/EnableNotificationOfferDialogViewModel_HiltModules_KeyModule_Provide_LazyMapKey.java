/*
 * Holds one public int constant, LAZY_KEY, fixed at zero.
 */
package ru.dratevik.app.home.dialog.notification;

public abstract class EnableNotificationOfferDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
