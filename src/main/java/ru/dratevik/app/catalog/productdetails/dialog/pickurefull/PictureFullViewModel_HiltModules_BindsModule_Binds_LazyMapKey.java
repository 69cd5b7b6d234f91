/*
 * Declares an abstract class whose only member is a constant MARKER equal to zero.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull;

public abstract class PictureFullViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MARKER = 0;
}
