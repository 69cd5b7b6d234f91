/*
 * Feature-toggle entry for the promo-list banner that collects push subscriptions. Every
 * AbAndFeature property forwards to a plain getter that returns a constant, so the values never
 * change at runtime. The current and default types are both Off, so isEnabled is always false, and
 * the description repeats the feature key.
 */
package ru.dratevik.app.catalog.promolist.feaure

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class EnablePushesPromosListAbAndFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    fun getFeatureKey(): String {
        return "promo_list_enable_pushes"
    }

    fun getSecondaryKey(): String {
        return "promo_list_enable_pushes"
    }

    fun getTitle(): String {
        return "Флаг для показа баннера со сбором подписок на экране акций"
    }

    /**
     * Without the rename, this function and the enableType property getter would both compile to
     * getEnableType() on the JVM and clash.
     */
    @JvmName("currentEnableType")
    fun getEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.Off
    }

    fun getDefaultEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.Off
    }

    override val tag: String get() = getFeatureKey()
    override val name: String get() = getTitle()
    /**
     * The names cross over: enableType reads the default getter, while effectiveType reads the
     * current one.
     */
    override val enableType: AbAndFeatureEnableType get() = getDefaultEnableType()
    override val effectiveType: AbAndFeatureEnableType get() = getEnableType()
    override val description: String get() = getSecondaryKey()
    override val link: String? get() = null
    /**
     * Depends only on effectiveType, which is Off here, so this is always false.
     */
    override val isEnabled: Boolean get() = effectiveType == AbAndFeatureEnableType.On
}
