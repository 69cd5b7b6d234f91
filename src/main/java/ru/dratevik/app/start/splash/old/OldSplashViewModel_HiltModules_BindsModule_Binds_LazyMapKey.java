package ru.dratevik.app.start.splash.old;

/**
 * Declares one compile-time int constant named KEY and no other members.
 */
public abstract class OldSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
