/*
 * Feature-toggle entry for advertising in the product card picture, fixed as switched on. Both the
 * default and the effective type are On, so isEnabled always reports true, and nothing here reads
 * the constructor's base.
 */
package ru.dratevik.app.catalog.productdetails.interactor

import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class AdvertisementPictureAbAdnFeature(
    base: DeveloperFeatureDataSourceBase
) : AbAndFeature {

    override val tag: String = "advertisement_picture"

    /**
     * The link is left empty here, while the promo-list flag repeats its feature key.
     */
    override val link: String = ""
    override val description: String = ""

    override val name: String = "Реклама в картинке карточки товара - [OT-3098]"

    override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    override val effectiveType: AbAndFeatureEnableType = AbAndFeatureEnableType.On

    /**
     * This depends only on effectiveType: changing enableType alone would not change the result.
     */
    override val isEnabled: Boolean
        get() = effectiveType == AbAndFeatureEnableType.On
}
