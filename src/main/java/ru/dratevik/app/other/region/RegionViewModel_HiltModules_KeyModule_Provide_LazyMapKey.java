/*
 * Holds the integer key used for RegionViewModel's lazy map entry in the key module.
 */
package ru.dratevik.app.other.region;

public abstract class RegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
