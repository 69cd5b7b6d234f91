/*
 * Opens the full-screen picture dialog by converting the clicked gallery's images to
 * PictureFullInfo and emitting a navigation destination.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsAction.ShowFullPictureDialog
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullInfo
import ru.dratevik.app.catalog.productdetails.adapter.ui.ImagesProductDetailsState
import ru.dratevik.app.common.android.framework.navigation.productdetails.ProductDetailsFragmentToPictureFullDialog

suspend fun ProductDetailsViewModel.openPictureFull(dialog: ShowFullPictureDialog) {
    val pictureDialog = PictureFullInfo(
        scrollPosition = dialog.scrollPosition,
        items = dialog.image.filterIsInstance<ImagesProductDetailsState.Data.Image>().map {
            PictureFullInfo.ImageInfo(
                it.src,
                it.advertisement,
                it.erid,
                it.url,
                it.xmlId
            )
        }
    )

    // Navigation happens by emitting a destination on router2's navigation flow.
    router2.get().navigation.emit(
        ProductDetailsFragmentToPictureFullDialog(pictureDialog)
    )
}
