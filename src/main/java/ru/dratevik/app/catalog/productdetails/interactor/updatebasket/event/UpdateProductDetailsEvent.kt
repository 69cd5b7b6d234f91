/*
 * Declares a single callback that receives a ShotProductDetail to report.
 */
package ru.dratevik.app.catalog.productdetails.interactor.updatebasket.event

import ru.dratevik.app.catalog.productdetails.ShotProductDetail

interface UpdateProductDetailsEvent {
    fun reportProductCard(data: ShotProductDetail)
}
