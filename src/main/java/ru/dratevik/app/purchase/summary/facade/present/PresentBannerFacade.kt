/*
 * Declares how a Present is built from an order id and a price string.
 */
package ru.dratevik.app.purchase.summary.facade.present

interface PresentBannerFacade {
    fun createPresent(
        orderId: String,
        price: String
    ): Present
}
