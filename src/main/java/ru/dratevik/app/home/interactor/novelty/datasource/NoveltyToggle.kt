/*
 * Describes the novelty feature for the developer feature list and reports whether it is active.
 */
package ru.dratevik.app.home.interactor.novelty.datasource

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class NoveltyToggle(base: DeveloperFeatureDataSourceBase)
    : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val name: String = "Novelty, Sales, Expiring (OT-3148)"
    override val tag: String = "novelty_sales_expiring"
    override val description: String = ""
    override val link: String? = null
    /**
     * Maps On to true and Off or Rc to false; because enableType is fixed at On and effectiveType
     * simply returns it, this always yields true.
     */
    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off, AbAndFeatureEnableType.Rc -> false
        }
}
