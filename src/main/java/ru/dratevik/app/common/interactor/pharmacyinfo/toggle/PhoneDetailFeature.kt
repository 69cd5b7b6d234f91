/*
 * Feature toggle that decides whether pharmacy phones are read from the detailed phone records.
 * isEnabled follows effectiveType: On and Off give fixed answers, and Rc asks Varioqub for the
 * boolean stored under tag.
 */
package ru.dratevik.app.common.interactor.pharmacyinfo.toggle

import com.yandex.varioqub.config.Varioqub

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class PhoneDetailFeature(developerFeatureDataSourceBase: DeveloperFeatureDataSourceBase) :
    AbAndFeature {
    override val name: String = "Поле comment для телефонов[BN-3036]"

    private val subtitle: String = ""

    override val description: String
        get() = subtitle

    override val tag: String = "phone_details"
    override val link: String = ""
    /**
     * effectiveType returns this value, so with On, isEnabled always yields true and Varioqub is
     * never consulted.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }

}
