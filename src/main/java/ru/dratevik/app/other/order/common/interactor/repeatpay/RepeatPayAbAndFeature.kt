/*
 * Describes the repeat-payment developer feature toggle with a fixed tag, display name and enable
 * type. enableType is a final value set to Off, and effectiveType mirrors it. As a result,
 * isEnabled is always false for this class.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class RepeatPayAbAndFeature(app: DeveloperFeatureDataSourceBase): AbAndFeature {

    /**
     * Rc counts as disabled, so only On enables the feature.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            AbAndFeatureEnableType.Rc -> false
        }

    override val tag = "repeat_pay_order"

    override val name: String = "Повторная оплата"

    override val description: String = ""

    /**
     * Only changing this constant can enable the feature, because isEnabled and effectiveType both
     * derive from it.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off

    override val link: String? = null

    /**
     * Mirrors enableType, so this class has no separate effective override.
     */
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
}
