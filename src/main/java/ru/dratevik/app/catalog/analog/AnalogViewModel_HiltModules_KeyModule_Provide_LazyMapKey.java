/*
 * Holds one public int constant, KEY, set to zero, and nothing else.
 */
package ru.dratevik.app.catalog.analog;

public abstract class AnalogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
