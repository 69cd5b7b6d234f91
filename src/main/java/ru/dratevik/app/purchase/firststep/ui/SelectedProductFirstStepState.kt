package ru.dratevik.app.purchase.firststep.ui

/**
 * Hide leaves out the selected-product row, so the rows before the receives drop from 3 to 2.
 */
sealed interface SelectedProductFirstStepState {

    data object Hide : SelectedProductFirstStepState

    data class Data(
        val title: String,
        val src: String,
        val name: String,
        val priceText: String,
        val priceOldText: String,
        val priceTypeId: Int,
        val xmlId: String,
        val alias: String?,
        val price: Double,
        val priceOld: Double,
        val isBundle: Boolean,
        val categoryPatchName: String,
    ) : SelectedProductFirstStepState {

        /**
         * Built in the class body, so it is not part of equals or hashCode, and copy() rebuilds it
         * from the new values. xmlId and alias go out unchanged.
         */
        val addBasketAction = SelectedProductBasketAction.AddBasketAction(
            price = price,
            priceOld = priceOld,
            priceTypeId = priceTypeId,
            name = name,
            xmlId = xmlId,
            categoryPatchName = categoryPatchName,
            isBundle = isBundle,
        )

        val openDetailAction = SelectedProductBasketAction.OpenDetailAction(
            xmlId = xmlId,
            alias = alias,
            isBundle = isBundle,
        )
    }
}
