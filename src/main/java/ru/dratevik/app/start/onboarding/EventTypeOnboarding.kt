package ru.dratevik.app.start.onboarding

/**
 * The intro's analytics events that SlidingIntroViewModel.trackEvent reports.
 */
enum class EventTypeOnboarding {
    SkipClick,
    OnboardingFirstShow,
    OnboardingShow,
    ChooseRegion,
    RejectGeolocationShow,
    AcceptGeolocationClick,
    AcceptGeolocationShow,
}
