/*
 * Holds only one public constant, KEY, fixed at zero, and no other members.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification;

public abstract class CancellationReasonsNotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
