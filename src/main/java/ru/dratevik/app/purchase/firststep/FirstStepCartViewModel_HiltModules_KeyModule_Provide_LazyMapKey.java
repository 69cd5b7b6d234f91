/*
 * Holds a single compile-time int constant, LAZY_KEY, and no other members.
 */
package ru.dratevik.app.purchase.firststep;

public abstract class FirstStepCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_KEY = 0;
}
