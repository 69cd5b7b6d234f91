/*
 * Holds the two actions the image block emits: the badge action carries product details for the
 * advertising dialog, and ShowFullPictureDialog carries the tapped index and the image list.
 */
package ru.dratevik.app.catalog.productdetails.adapter.ui

import ru.dratevik.app.common.interactor.adversment.AdvertisingDialogOpeningProductInfo
import ru.dratevik.uikit.model.ViewHolderAction

sealed interface ImagesProductDetailsAction {
    data class AdvertisingBadgeImageProductDetailsAction(
        val advertisingDialogOpeningProductInfo: AdvertisingDialogOpeningProductInfo
    ) : ViewHolderAction

    /**
     * ImagePager fills image with its list of Image values.
     */
    data class ShowFullPictureDialog(
        val scrollPosition: Int,
        val image: List<Any>
    ) : ViewHolderAction
}
