package ru.dratevik.app.catalog.productdetails.interactor.updatebasket.event

import ru.dratevik.app.catalog.productdetails.ShotProductDetail

/**
 * Sealed, so every event type must live in this module and package.
 */
sealed interface UpdateProductDetailsEvent {
    fun reportProductCard(data: ShotProductDetail)
}
