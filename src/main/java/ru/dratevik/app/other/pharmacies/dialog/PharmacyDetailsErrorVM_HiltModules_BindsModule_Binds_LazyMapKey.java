/*
 * Contains a single public constant index, fixed at zero.
 */
package ru.dratevik.app.other.pharmacies.dialog;

public abstract class PharmacyDetailsErrorVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int index = 0;
}
