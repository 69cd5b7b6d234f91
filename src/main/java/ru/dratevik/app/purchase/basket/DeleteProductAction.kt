/*
 * Turns a basket delete request into a DeleteProduct message emitted on the view model's
 * messageEvents flow, leaving basket data itself untouched.
 */
package ru.dratevik.app.purchase.basket

context(model: BasketFragmentViewModel)
internal suspend fun deleteProductAction(
    productCode: String,
    productPG: Double?,
    positionInList: Int,
    baseName: String,
) {
    model.messageEvents.emit(
        DeleteProduct(
            productCode = productCode,
            productPG = productPG,
            positionInList = positionInList,
            baseName = baseName,
        )
    )
}
