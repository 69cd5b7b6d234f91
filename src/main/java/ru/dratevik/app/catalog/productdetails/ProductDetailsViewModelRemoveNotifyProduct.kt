package ru.dratevik.app.catalog.productdetails

/**
 * A null xmlId is passed to the interactor as an empty id.
 */
suspend fun ProductDetailsViewModel.removeNotifyProduct(
    xmlId: String?,
) {
    removeNotifyProductInteractor.get().removeNotify(
        notifyId = xmlId.orEmpty(),
    )
}
