package ru.dratevik.app.start.onboarding;

/**
 * Injects members into {@link SlidingIntroFragment}.
 */
public interface SlidingIntroFragment_GeneratedInjector {
  /**
   * Called from onAttach at most once per fragment instance, guarded by injected.
   */
  void injectFragment(SlidingIntroFragment fragment);
}
