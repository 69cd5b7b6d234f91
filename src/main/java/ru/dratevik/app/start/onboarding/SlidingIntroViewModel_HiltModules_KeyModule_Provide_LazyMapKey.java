/*
 * Abstract holder of one static int constant, key, equal to 0.
 */
package ru.dratevik.app.start.onboarding;

public abstract class SlidingIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
