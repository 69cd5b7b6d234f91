package ru.dratevik.app.start.update.old;

/**
 * Declares one method that injects dependencies into a given OldOnboardingUpdateFragment.
 */
public interface OldOnboardingUpdateFragment_GeneratedInjector {
  void injectOldOnboardingUpdateFragment(OldOnboardingUpdateFragment oldOnboardingUpdateFragment);
}
