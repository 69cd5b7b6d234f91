/*
 * Holds a single integer constant, KEY, equal to zero.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog;

public abstract class RemoveNotifyProductViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
