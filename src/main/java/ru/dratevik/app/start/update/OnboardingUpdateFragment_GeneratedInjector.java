package ru.dratevik.app.start.update;

/**
 * The object from generatedComponent() must implement this, because onAttach casts to it.
 */
public interface OnboardingUpdateFragment_GeneratedInjector {
    void inject(OnboardingUpdateFragment onboardingUpdateFragment);
}
