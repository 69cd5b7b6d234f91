/*
 * Defines a developer feature flag with tag address_step_compose whose enable type is hard-coded
 * to On. isEnabled and effectiveType are both computed from enableType on each read, so changing
 * that one getter changes both. Description and link are empty strings.
 */
package ru.dratevik.app.purchase.address.common.feature

import kotlin.NoWhenBranchMatchedException

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class AddressListComposeFeature(
    base: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    override val enableType: AbAndFeatureEnableType
        get() = AbAndFeatureEnableType.On

    override val description: String
        get() = ""

    // Only the first enable type counts as enabled
    override val isEnabled: Boolean
        get() = when (this.enableType.ordinal) {
            0 -> true
            // Ordinals 1 and 2 give false, and any other ordinal throws
            // NoWhenBranchMatchedException.
            1, 2 -> false
            else -> throw NoWhenBranchMatchedException()
        }

    override val name: String
        get() = "Выбор адреса доставки на compose (ZC2-7680)"

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val tag: String
        get() = "address_step_compose"

    override val link: String
        get() = ""

}
