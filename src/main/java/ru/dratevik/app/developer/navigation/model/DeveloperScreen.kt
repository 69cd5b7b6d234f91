package ru.dratevik.app.developer.navigation.model

/**
 * The developer screen's destinations; each name is the route that the developer nav graph
 * registers for it.
 */
enum class DeveloperScreen {
    MainDeveloper,
    DeveloperInfoScreen,
    CrashAndLoggerScreen,
    HostScreen,
    RemoteConfigVarioqub,
    FeatureScreen,
    Test,
}
