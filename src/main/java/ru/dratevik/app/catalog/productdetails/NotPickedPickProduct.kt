/*
 * Picks a product by offer and product code: it launches PickProductCoroutine and gives launch a
 * RepeatProductErrorHandler built from the same two codes.
 */
package ru.dratevik.app.catalog.productdetails

internal class NotPickedPickProduct(private val receiver: ProductDetailsViewModel) :
    (String, String) -> Unit {
    override fun invoke(offerCode: String, productCode: String) {
        receiver.launch(
            RepeatProductErrorHandler(receiver, offerCode, productCode),
        ) { PickProductCoroutine(receiver, offerCode, productCode)() }
    }
}
