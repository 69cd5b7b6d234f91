/*
 * Describes the basket changes that can be confirmed: adding a product, checking one row or all
 * rows, changing a count, and removing. Five classes implement the sealed interface, so a when
 * over it can cover every case.
 */
package ru.dratevik.app.purchase.firststep.interactor.changecount

import ru.dratevik.app.common.model.enums.ProductCountState

sealed interface ConfirmChangeProductBasket {

    /**
     * Product does not implement the interface, so it cannot be sent as a change on its own. It is
     * a row snapshot carried in the group of the checked updates.
     */
    data class Product constructor(
        val xmlId: String,
        val priceTypeId: Int,
        val isAvailable: Boolean,
        val isChecked: Boolean
    )

    data class Add constructor(
        val xmlId: String,
        val priceTypeId: Int,
        val price: Double?,
        val priceOld: Double?,
        val name: String,
        val categoryPatchName: String,
        val isBundle: Boolean
    ) : ConfirmChangeProductBasket

    data class UpdateAllChecked(
        val isChecked: Boolean,
        val group: List<Product>
    ) : ConfirmChangeProductBasket

    data class UpdateChecked(
        val priceTypeId: Int,
        val xmlId: String,
        val isChecked: Boolean,
        val group: List<Product>
    ) : ConfirmChangeProductBasket

    /**
     * countState tells whether the count went up or down.
     */
    data class UpdateCount(
        val countState: ProductCountState,
        val count: Int,
        val price: Double?,
        val priceOld: Double?,
        val priceTypeId: Int,
        val name: String,
        val categoryPatchName: String,
        val xmlId: String
    ) : ConfirmChangeProductBasket

    data class Removed(
        val xmlId: String,
        val priceTypeId: Int,
        val price: Double?,
        val priceOld: Double?,
        val name: String,
        val categoryPatchName: String
    ) : ConfirmChangeProductBasket
}
