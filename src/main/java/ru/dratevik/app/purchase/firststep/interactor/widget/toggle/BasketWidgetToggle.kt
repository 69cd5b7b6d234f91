/*
 * Feature toggle for cart widgets, identified by the tag basket_widgets. Its enable type is fixed
 * to On and its effective type simply returns it, so isEnabled is true as written. Changing
 * enableType is the single switch that turns the widgets off.
 */
package ru.dratevik.app.purchase.firststep.interactor.widget.toggle

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

// OT-3137
class BasketWidgetToggle(developerFeatureDataSourceBase: DeveloperFeatureDataSourceBase) : AbAndFeature {
    override val tag = "basket_widgets"
    override val name = "Basket widgets (OT-3137)"
    override val description = ""
    override val link = ""

    override val enableType = AbAndFeatureEnableType.On
    override val effectiveType get() = enableType

    /**
     * Any enable type other than On counts as disabled.
     */
    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true
            else -> false
        }
}
