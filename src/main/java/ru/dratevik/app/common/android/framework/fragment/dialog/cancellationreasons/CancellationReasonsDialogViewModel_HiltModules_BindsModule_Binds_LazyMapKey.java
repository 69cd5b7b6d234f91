/*
 * Abstract holder of a single int constant, KEY, set to zero.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons;

public abstract class CancellationReasonsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
