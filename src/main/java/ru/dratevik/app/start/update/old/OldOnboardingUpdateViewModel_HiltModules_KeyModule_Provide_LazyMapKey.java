package ru.dratevik.app.start.update.old;

/**
 * Declares one compile-time int constant named KEY and no other members.
 */
public abstract class OldOnboardingUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
