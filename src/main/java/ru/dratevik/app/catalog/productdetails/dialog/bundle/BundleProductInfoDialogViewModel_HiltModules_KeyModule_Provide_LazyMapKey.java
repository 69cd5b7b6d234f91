/*
 * Declares an abstract class whose only member is a constant MARKER equal to zero.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle;

public abstract class BundleProductInfoDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MARKER = 0;
}
