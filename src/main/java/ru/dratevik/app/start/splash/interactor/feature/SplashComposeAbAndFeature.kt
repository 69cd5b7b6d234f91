package ru.dratevik.app.start.splash.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Включена ли новая версия сплеша ZC2-7070
 */
class SplashComposeAbAndFeature(
        base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val key: String = "splash_compose"
    override val title: String = "Splash screen on compose [ZC2-7070]"
    override val defaultEnableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    /**
     * Equal to the default On, so the container always shows the new splash.
     */
    override val enableType = defaultEnableType
    override val description: String = ""
}
