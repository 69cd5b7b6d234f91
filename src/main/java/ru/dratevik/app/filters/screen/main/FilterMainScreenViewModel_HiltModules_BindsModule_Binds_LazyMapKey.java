/*
 * Carries only the int constant KEY, set to 0, and declares nothing else.
 */
package ru.dratevik.app.filters.screen.main;

public abstract class FilterMainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
