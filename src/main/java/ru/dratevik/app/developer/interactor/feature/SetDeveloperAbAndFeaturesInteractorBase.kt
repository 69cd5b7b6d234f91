package ru.dratevik.app.developer.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Stores the switch type chosen for a feature on the developer screen.
 */
class SetDeveloperAbAndFeaturesInteractorBase(
    private val dataSource: DeveloperFeatureDataSourceBase,
) {

    /**
     * The choice is saved under the feature's tag, where the feature reads it back.
     */
    suspend fun setEnableFeature(feature: AbAndFeature, type: AbAndFeatureEnableType) {
        dataSource.setEnableType(feature.tag, type)
    }
}
