package ru.dratevik.app.start.splash;

/**
 * Declares one method that injects dependencies into a given SplashContainerFragment.
 */
public interface SplashContainerFragment_GeneratedInjector {
  void injectSplashContainerFragment(SplashContainerFragment splashContainerFragment);
}
