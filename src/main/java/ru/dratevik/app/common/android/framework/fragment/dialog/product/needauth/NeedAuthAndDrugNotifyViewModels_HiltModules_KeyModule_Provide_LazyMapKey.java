/*
 * Holds just one public constant, KEY, set to zero, with no other members.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth;

public abstract class NeedAuthAndDrugNotifyViewModels_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
