/*
 * Declares one member: the public int constant MARKER, equal to zero.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti;

public abstract class ChoosePharmacyMultiPostDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MARKER = 0;
}
