/*
 * Contains only a public static int constant named KEY, set to zero.
 */
package ru.dratevik.app.other.auth.confirm.dialog.closeregistration;

public abstract class CancelRegistrationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
