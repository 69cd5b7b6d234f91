/*
 * Declares the additional_mnn_products feature flag as an AbAndFeature whose state is fixed in
 * code to On.
 */
package ru.dratevik.app.catalog.common.interactor.datasource

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class AdditionalMnnProductsAbAndFeature(base: DeveloperFeatureDataSourceBase): AbAndFeature {
    override val tag: String = "additional_mnn_products"
    override val name: String = "Additional Mnn Products (2790)"
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val description: String = ""
    /**
     * effectiveType is copied from enableType when the object is built, and isEnabled is computed
     * from it on each read, so it is true while enableType is On.
     */
    override val effectiveType: AbAndFeatureEnableType = enableType
    override val link: String? = null
    override val isEnabled: Boolean
        get() = effectiveType == AbAndFeatureEnableType.On
}
