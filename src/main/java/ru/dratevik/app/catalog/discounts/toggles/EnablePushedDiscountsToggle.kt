package ru.dratevik.app.catalog.discounts.toggles

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class EnablePushedDiscountsToggle(
    developerSettings: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    override val key: String = "discounts_enable_pushes"
    override val defaultType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off
    /**
     * Set from defaultType, so this toggle stays Off unless defaultType changes.
     */
    override val currentType: AbAndFeatureEnableType = defaultType
    override val description: String? = null
    override val title: String = "Включение push в разделе скидок (MKDEV-3583)"
}
