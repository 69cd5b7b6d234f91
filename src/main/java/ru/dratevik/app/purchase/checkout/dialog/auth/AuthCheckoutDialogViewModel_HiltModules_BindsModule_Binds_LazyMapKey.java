/*
 * Holds a single compile-time int constant, LAZY_KEY, and no other members.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth;

public abstract class AuthCheckoutDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
