/*
 * Holds only the int constant PROVIDE_KEY, set to 0.
 */
package ru.dratevik.app.purchase.firststep.old;

public abstract class BasketFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int PROVIDE_KEY = 0;
}
