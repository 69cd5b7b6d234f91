/*
 * Abstract holder of a single int constant, KEY, set to zero.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle;

public abstract class BottomSheetBundleInfoProductCartDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
