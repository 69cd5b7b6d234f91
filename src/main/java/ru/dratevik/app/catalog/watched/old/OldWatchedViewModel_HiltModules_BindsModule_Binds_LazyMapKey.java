/*
 * Holds one int constant, DEFAULT_KEY, set to zero; the abstract class declares nothing else.
 */
package ru.dratevik.app.catalog.watched.old;

public abstract class OldWatchedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int DEFAULT_KEY = 0;
}
