package ru.dratevik.app.catalog.promolist.feaure

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class EnablePushesPromosListAbAndFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override fun getFeatureKey(): String {
        return "promo_list_enable_pushes"
    }

    /**
     * The secondary key repeats the feature key, so both lookups use the same string.
     */
    override fun getSecondaryKey(): String {
        return "promo_list_enable_pushes"
    }

    override fun getTitle(): String {
        return "Флаг для показа баннера со сбором подписок на экране акций"
    }

    /**
     * The current and default states are both Off, so the subscription banner starts hidden.
     */
    override fun getEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.Off
    }

    override fun getDefaultEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.Off
    }
}
