package ru.dratevik.app.common.android.lib.inappstory

import com.yandex.varioqub.config.Varioqub

import kotlin.NoWhenBranchMatchedException

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

/**
 * Remote-config feature flag for the stories feed on the main screen.
 */
class InAppStoryToggle(
    dataSource: DeveloperFeatureDataSourceBase,
    rc: VarioqubRemoteConfig,
) : AbAndFeature {
    /**
     * effectiveType always returns this value, so the mode is fixed to Rc. isEnabled branches on its
     * ordinal.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc
    override val description: String = ""

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    // включено, выключено или по флагу Varioqub — в зависимости от порядкового номера типа
    override val isEnabled: Boolean
        get() = when (enableType.ordinal) {
            0 -> true
            1 -> false
            // The flag is looked up under the tag defined below.
            2 -> Varioqub.getBoolean(tag)
            else -> throw NoWhenBranchMatchedException()
        }

    override val name: String
        get() = "InAppStory / Лента сторис на главной (MKDEV-4512)"
    override val tag: String
        get() = "inappstory_main"
    override val link: String
        get() = tag
}
