/*
 * Models the image block as an adapter item that is either a loading Skeleton or Data with a list
 * of images. Both share one id, key and layout type, so the adapter treats them as the same row
 * and only its content changes.
 */
package ru.dratevik.app.catalog.productdetails.adapter.ui

import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.model.BaseAdapterData

sealed class ImagesProductDetailsState : BaseAdapterData {

    override val id: String = ImagesProductDetailsState::class.simpleName.toString()
    override val type: Int = R.layout.item_layout_advertisement_images

    override val key: String
        get() = id

    data class Data(
        val items: ImmutableList<Image>
    ) : ImagesProductDetailsState() {

        data class Image(
            val source: String,
            val src: String,
            val advertisement: String?,
            val erid: String?,
            val url: String,
            val xmlId: String,
        ) {
            /**
             * True only when advertisement is neither null nor empty.
             */
            val hasAdvertisement = !advertisement.isNullOrEmpty()

            /**
             * Built once when the Image is created, with a null advertisement or erid turned into
             * an empty string; as a body property, it is not part of the data class's equals.
             */
            val badgeAction = ImagesProductDetailsAction.AdvertisingBadgeImageProductDetailsAction(
                AdvertisingDialogOpeningProductInfo(
                    source = source,
                    xmlId = xmlId,
                    name = advertisement ?: "",
                    erId = erid ?: "",
                    url = url
                )
            )
        }
    }

    data object Skeleton : ImagesProductDetailsState()
}
