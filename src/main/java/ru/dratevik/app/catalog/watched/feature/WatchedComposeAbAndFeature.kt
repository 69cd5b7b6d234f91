package ru.dratevik.app.catalog.watched.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class WatchedComposeAbAndFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override fun getFeatureKey(): String {
        return "watched_compose"
    }

    /**
     * The secondary key is empty, as in the advertisement picture flag.
     */
    override fun getSecondaryKey(): String {
        return ""
    }

    override fun getTitle(): String {
        return "Watched Compose [ZC2-6855]"
    }

    /**
     * The current and default states are both On, so the Compose variant starts enabled.
     */
    override fun getEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }

    override fun getDefaultEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }
}
