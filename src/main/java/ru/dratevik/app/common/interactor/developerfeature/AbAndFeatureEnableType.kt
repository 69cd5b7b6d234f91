package ru.dratevik.app.common.interactor.developerfeature

/**
 * How a feature is switched: always on, always off, or by its remote config key.
 */
enum class AbAndFeatureEnableType {
    On,
    Off,
    Rc,
}
