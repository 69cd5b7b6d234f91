/*
 * A developer feature toggle whose isEnabled is resolved from effectiveType, which just mirrors
 * the fixed enableType, so the result currently never depends on remote config.
 */
package ru.dratevik.app.filters.common.feature

import com.yandex.varioqub.config.Varioqub
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class FilterComposeFeature(base: DeveloperFeatureDataSourceBase) : AbAndFeature {
    /**
     * Hardcoded to On, so isEnabled returns true without any lookup; only the Rc case reads a
     * remote value.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    override val effectiveType: AbAndFeatureEnableType
        get() = enableType

    override val isEnabled: Boolean
        get() = when (effectiveType) {
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
            // Reads the Varioqub boolean keyed by tag; tag is declared below, but isEnabled is a
            // getter evaluated on access after construction, so tag is already set.
            AbAndFeatureEnableType.Rc -> Varioqub.getBoolean(tag)
        }

    override val tag: String = "filter_compose"

    override val name: String = "Filter Compose"

    override val description: String = ""

    override val link: String? = null
}
