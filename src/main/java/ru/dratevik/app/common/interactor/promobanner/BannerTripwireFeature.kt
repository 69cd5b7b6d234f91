package ru.dratevik.app.common.interactor.promobanner

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class BannerTripwireFeature constructor(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {
    /**
     * tag and link share the same key.
     */
    override val name: String = "Баннер-перетяжка акций[MKDEV-4602]"
    override val description: String = ""
    override val tag: String = "banner_in_allapp"
    override val link: String = "banner_in_allapp"

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Rc

    /**
     * With enableType fixed to Rc, this is false, so callers get Empty and never hit the network.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.Enable -> true
            AbAndFeatureEnableType.Disable -> false
            AbAndFeatureEnableType.Rc -> false
        }

    /**
     * Returns the fixed enableType, not a value read from base.
     */
    override fun getEffectiveType(): AbAndFeatureEnableType {
        return enableType
    }

}
