package ru.dratevik.app.common.interactor.developerfeature

/**
 * Holds the developer screen's chosen state of each feature, by the feature's tag.
 */
class DeveloperFeatureDataSourceBase() {

    private val enableTypes = java.util.concurrent.ConcurrentHashMap<String, AbAndFeatureEnableType>()

    fun setEnableType(tag: String, type: AbAndFeatureEnableType) {
        enableTypes[tag] = type
    }

    fun getEnableType(tag: String): AbAndFeatureEnableType? = enableTypes[tag]
}
