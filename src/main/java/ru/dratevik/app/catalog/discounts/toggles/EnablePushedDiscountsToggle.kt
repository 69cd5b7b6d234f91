/*
 * Declares a developer feature toggle for discount pushes that is switched off. enableType is Off,
 * effectiveType copies it once at construction, and isEnabled is true only when effectiveType is
 * On.
 */
package ru.dratevik.app.catalog.discounts.toggles

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class EnablePushedDiscountsToggle(
    developerSettings: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    override val tag: String = "discounts_enable_pushes"
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.Off
    /**
     * Set from enableType, so this toggle stays Off unless enableType changes.
     */
    override val effectiveType: AbAndFeatureEnableType = enableType
    /**
     * The description is empty, so name holds the only text for this toggle.
     */
    override val description: String = ""
    override val name: String = "Включение push в разделе скидок (MKDEV-3583)"
    override val link: String? = null
    /**
     * Works this out on every read, but the result is always false, because effectiveType is a val
     * fixed at Off.
     */
    override val isEnabled: Boolean
        get() = effectiveType == AbAndFeatureEnableType.On
}
