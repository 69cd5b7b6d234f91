/*
 * Feature toggle whose effectiveType simply mirrors its fixed enableType of On, so isEnabled
 * reports true; name, description, link and tag describe it for display and lookup.
 */
package ru.dratevik.app.catalog.promolist.toggles

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class EnablePushesPromosToggle(
    base: DeveloperFeatureDataSourceBase,
) : AbAndFeature {

    /**
     * Only this value decides isEnabled, because effectiveType returns it directly; setting Off or
     * Rc here disables the feature.
     */
    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
    override val effectiveType: AbAndFeatureEnableType
        get() = enableType
    override val isEnabled: Boolean
        get() = when (effectiveType) {
            // Rc counts as disabled, the same as Off; only On enables.
            AbAndFeatureEnableType.Rc -> false
            AbAndFeatureEnableType.On -> true
            AbAndFeatureEnableType.Off -> false
        }
    override val name: String = "Включение push разделах Акции и Скидки (MKDEV-3087)"
    override val description: String = ""
    override val link: String? = null
    override val tag: String = "promos_enable_pushes"
}
