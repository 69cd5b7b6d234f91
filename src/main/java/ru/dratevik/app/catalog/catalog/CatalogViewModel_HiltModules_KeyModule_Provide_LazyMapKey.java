/*
 * Holds one public int constant, KEY, set to zero, and nothing else.
 */
package ru.dratevik.app.catalog.catalog;

public abstract class CatalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
