/*
 * Declares just the int constant KEY, with value 0.
 */
package ru.dratevik.app.filters.screen.main.oldfragment;

public abstract class OldFilterMainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
