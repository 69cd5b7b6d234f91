/*
 * Abstract class with no members other than the int constant value, fixed at 0.
 */
package ru.dratevik.app.filters.screen.second;

public abstract class FilterSecondScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
