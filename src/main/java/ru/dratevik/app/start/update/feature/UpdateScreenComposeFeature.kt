package ru.dratevik.app.start.update.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class UpdateScreenComposeFeature(
    base: DeveloperFeatureDataSourceBase,
) : AbAndFeature {
    /**
     * Fallback mirrors enableType, so the feature resolves to On whichever of the two is read.
     */
    override val fallbackEnableType: AbAndFeatureEnableType get() = enableType
    override val enableType = AbAndFeatureEnableType.On
    override val featureKey = "update_screen_compose"
    override val description = ""
    override val title = "Экран обновления на Compose [ZC2-7092]"
}
