package ru.dratevik.app.catalog.productdetails.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class TradeFormsAliasFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    /**
     * enableType is fixed to Off, so isEnabled is always false and effectiveType returns Off.
     */
    override val enableType = AbAndFeatureEnableType.Off
    override val isEnabled: Boolean
        get() = when(enableType) {
            AbAndFeatureEnableType.On -> true
            // Rc is treated the same as Off.
            AbAndFeatureEnableType.Off,
            AbAndFeatureEnableType.Rc -> false
        }
    override val name: String = "Перейти на использование поля alias для форму выпуска[ZC2-7818]"
    override val description: String = ""
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val tag: String = "trade_forms_alias"
    override val link: String = ""

}
