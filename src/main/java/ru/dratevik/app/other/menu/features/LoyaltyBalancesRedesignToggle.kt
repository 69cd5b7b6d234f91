/*
 * Declares a developer feature toggle whose enable type is fixed at On. Every property comes from
 * its own constants, so it always reports itself enabled and gives no link.
 */
package ru.dratevik.app.other.menu.features

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class LoyaltyBalancesRedesignToggle(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    private val note = ""

    /**
     * The else branch is reached only if enableType is changed to something other than On; as
     * written the result is always true.
     */
    override val isEnabled: Boolean
        get() = when (enableType) {
            AbAndFeatureEnableType.On -> true
            else -> false
        }

    override val name: String
        get() = "Акционные бальные счета: правки UI (MKDEV-4361)"

    override val description: String
        get() = note

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val tag: String
        get() = "loyalty_balances_MKDEV_4361"

    override val link: String?
        get() = null
}
