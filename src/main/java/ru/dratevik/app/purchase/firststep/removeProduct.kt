/*
 * Turns a cart card's delete action into a Removed change and passes it to changeItem.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.uikit.card.CartProductAction

internal fun FirstStepCartViewModel.removeProduct(
    action: CartProductAction.DeleteBasketAction
) {
    // A null categoryPatch becomes an empty string, so Removed never gets a null category name.
    val changeInfo = ConfirmChangeProductBasket.Removed(
        xmlId = action.xmlId,
        priceTypeId = action.priceTypeId,
        price = action.price,
        priceOld = action.priceOld,
        name = action.name,
        categoryPatchName = action.categoryPatch.orEmpty()
    )
    changeItem(changeInfo)
}
