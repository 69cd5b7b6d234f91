package ru.dratevik.app.catalog.productdetails.interactor

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class AdvertisementPictureAbAdnFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override fun getFeatureKey(): String {
        return "advertisement_picture"
    }

    /**
     * The secondary key is left empty here, while the promo-list flag repeats its feature key.
     */
    override fun getSecondaryKey(): String {
        return ""
    }

    override fun getTitle(): String {
        return "Реклама в картинке карточки товара - [OT-3098]"
    }

    /**
     * The current and default states are both On, so this flag starts enabled.
     */
    override fun getEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }

    override fun getDefaultEnableType(): AbAndFeatureEnableType {
        return AbAndFeatureEnableType.On
    }
}
