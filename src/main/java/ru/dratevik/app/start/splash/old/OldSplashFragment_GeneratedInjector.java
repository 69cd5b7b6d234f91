package ru.dratevik.app.start.splash.old;

/**
 * Declares one method that injects dependencies into a given OldSplashFragment.
 */
public interface OldSplashFragment_GeneratedInjector {
  void injectOldSplashFragment(OldSplashFragment oldSplashFragment);
}
