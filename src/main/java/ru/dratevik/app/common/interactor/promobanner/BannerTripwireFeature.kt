/*
 * Feature flag for the banner. Because its enable type is fixed to Rc, the value is read from
 * remote config through Varioqub.
 */
package ru.dratevik.app.common.interactor.promobanner

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class BannerTripwireFeature constructor(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {
    override val name: String = "Баннер-перетяжка акций[MKDEV-4602]"
    override val description: String = ""
    override val tag: String = "banner_in_allapp"
    /**
     * Also serves as the remote config key that isEnabled reads.
     */
    override val link: String = "banner_in_allapp"

    /**
     * Setting this to On or Off bypasses the remote lookup in isEnabled.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    /**
     * With enableType fixed to Rc, the remote config value under link decides.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(link)
        }

    /**
     * Reports the fixed type, not the remote value.
     */
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

}
