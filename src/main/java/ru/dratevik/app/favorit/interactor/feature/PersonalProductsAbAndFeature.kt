/*
 * Describes the "personal_products" feature toggle, which is fixed to On. Both effectiveType and
 * isEnabled are derived from enableType, so changing that one value switches the whole toggle.
 */
package ru.dratevik.app.favorit.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class PersonalProductsAbAndFeature(
    productsFeature: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType =
        AbAndFeatureEnableType.On

    override val description: String = ""

    override val name: String =
        "Раздел персональных товарных предложений MKDEV-4304"

    override val tag: String = "personal_products"

    override val link: String? = null

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    /**
     * Only On gives true; every other AbAndFeatureEnableType value makes the toggle disabled.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            else -> false
        }
}
