/*
 * Holds only the int constant BINDS_KEY, set to 0.
 */
package ru.dratevik.app.purchase.firststep.old;

public abstract class BasketFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int BINDS_KEY = 0;
}
