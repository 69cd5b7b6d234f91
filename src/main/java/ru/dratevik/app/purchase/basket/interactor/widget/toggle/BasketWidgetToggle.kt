/*
 * Declares the basket widgets feature toggle under the key "basket_widgets", with its default
 * enable type set to Off.
 */
package ru.dratevik.app.purchase.basket.interactor.widget.toggle

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class BasketWidgetToggle(
        base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val key: String = "basket_widgets"
    override val title: String = "Basket widgets (OT-3137)"
    override val defaultEnableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off
    /**
     * This copies the default, so the toggle always reports Off, and no branch here reads remote
     * config.
     */
    override val enableType = defaultEnableType
    override val description: String = ""
}
