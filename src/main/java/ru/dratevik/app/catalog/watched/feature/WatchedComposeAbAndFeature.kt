/*
 * Feature-toggle entry for the Compose version of the watched screen, with each AbAndFeature
 * property forwarding to a constant getter. The current and default types are both On, so
 * isEnabled is always true, and link is always null.
 */
package ru.dratevik.app.catalog.watched.feature

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class WatchedComposeAbAndFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    fun getFeatureKey(): String {
        return "watched_compose"
    }

    fun getSecondaryKey(): String {
        return ""
    }

    fun getTitle(): String {
        return "Watched Compose [ZC2-6855]"
    }

    /**
     * The rename keeps this function from clashing on the JVM with the enableType property getter,
     * which has the same getEnableType() signature.
     */
    @JvmName("currentEnableType")
    fun getEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }

    fun getDefaultEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }

    override val tag: String get() = getFeatureKey()
    override val name: String get() = getTitle()
    override val enableType: AbAndFeatureEnableType get() = getDefaultEnableType()
    /**
     * effectiveType reads the current type, while enableType above reads the default.
     */
    override val effectiveType: AbAndFeatureEnableType get() = getEnableType()
    override val description: String get() = getSecondaryKey()
    override val link: String? get() = null
    override val isEnabled: Boolean get() = effectiveType == AbAndFeatureEnableType.On
}
