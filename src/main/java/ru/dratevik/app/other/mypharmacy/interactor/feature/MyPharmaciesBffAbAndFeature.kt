/*
 * Declares the developer feature flag for my pharmacies bff with a fixed state, keyed by its tag,
 * with a blank description and link.
 */
package ru.dratevik.app.other.mypharmacy.interactor.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class MyPharmaciesBffAbAndFeature(base: DeveloperFeatureDataSourceBase) : AbAndFeature {

    override val tag: String = "my_pharmacies_bff"
    override val name: String = "Мои аптеки bff [ZC2-7717]"
    override val description: String = ""
    override val link: String = ""

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    /**
     * Copied from enableType when the object is built, so both report On.
     */
    override val effectiveType: AbAndFeatureEnableType = enableType

    /**
     * enableType is fixed at On, so this always returns true.
     */
    override val isEnabled: Boolean get() = when (enableType) {
        // Rc counts as disabled here.
        AbAndFeatureEnableType.Rc -> false
        AbAndFeatureEnableType.On -> true
        AbAndFeatureEnableType.Off -> false
    }
}
