/*
 * Abstract holder of one static int constant, key, equal to 0.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating;

public abstract class SmileRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
