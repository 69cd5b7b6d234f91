/*
 * Declares only one public constant, KEY, fixed at zero, and nothing more.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth;

public abstract class NeedAuthAndDrugNotifyViewModels_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
