/*
 * Defines a feature toggle whose state follows enableType. Off and On give fixed results, while Rc
 * reads a Varioqub remote-config boolean under the tag key.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class ReferrerPharmacyToggle(
    storage: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    /**
     * Because this is set to On, isEnabled always returns true and Varioqub is never queried.
     * Switching to Rc makes it depend on the referrer_pharmacy flag.
     */
    override val enableType = AbAndFeatureEnableType.On
    override val isEnabled: Boolean
        get() = when(enableType){
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
            AbAndFeatureEnableType.On -> true
        }

    override val name: String
        get() = "Отправка id аптеки при активации карты лояльности (MKDEV-3759)"
    private val subtitle = ""
    override val description: String
        get() = subtitle

    /**
     * Copied from enableType at construction, which works because enableType is initialized first.
     */
    override val effectiveType = enableType

    override val tag: String
        get() = "referrer_pharmacy"

    override val link = null
}
