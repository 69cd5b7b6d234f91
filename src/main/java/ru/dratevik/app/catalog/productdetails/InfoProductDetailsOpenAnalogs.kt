/*
 * Passes a possibly null product code unchanged to the view model's openAnalogs.
 */
package ru.dratevik.app.catalog.productdetails

internal class InfoProductDetailsOpenAnalogs(private val receiver: ProductDetailsViewModel) :
    (String?) -> Unit {
    override fun invoke(code: String?) {
        receiver.openAnalogs(code)
    }
}
