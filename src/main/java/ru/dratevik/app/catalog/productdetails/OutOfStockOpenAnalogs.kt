/*
 * Hands the possibly null code from an out-of-stock click straight to openAnalogs.
 */
package ru.dratevik.app.catalog.productdetails

internal class OutOfStockOpenAnalogs(private val receiver: ProductDetailsViewModel) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        receiver.openAnalogs(it)
    }
}
