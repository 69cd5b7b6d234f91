package ru.dratevik.app.catalog.productdetails

/**
 * The xmlId is passed to the interactor as is, even when null.
 */
suspend fun ProductDetailsViewModel.removeNotifyProduct(
    xmlId: String?,
) {
    removeNotifyProductInteractor.get().removeNotify(
        xmlId = xmlId,
    )
}
