/*
 * Declares just one public constant, KEY, set to zero; nothing else lives here.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification;

public abstract class CancellationReasonsNotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
