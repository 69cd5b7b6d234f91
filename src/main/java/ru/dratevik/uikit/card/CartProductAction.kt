package ru.dratevik.uikit.card

import ru.dratevik.uikit.model.ViewHolderAction

/**
 * What a cart product row asks of its screen. Each action is built from the row's product and
 * carries the values the screen needs to answer it.
 */
sealed interface CartProductAction : ViewHolderAction {

    data class OpenProductDetailAction(
        val xmlId: String,
        val alias: String,
        val isBundle: Boolean,
    ) : CartProductAction {
        constructor(product: CartProductState.Data.Product) :
                this(product.xmlId, product.alias, product.isBundle)
    }

    data class UpdateFavoriteAction(val xmlId: String) : CartProductAction

    data class DecrementBasketAction(
        val xmlId: String,
        val priceTypeId: Int,
        val quantity: Int,
        val price: Double?,
        val priceOld: Double?,
        val name: String?,
        val categoryPatch: String?,
    ) : CartProductAction {
        constructor(product: CartProductState.Data.Product) : this(
            product.xmlId, product.priceTypeId, product.countBasket, product.totalPrice,
            product.totalPriceOld, product.name, product.categoryPatch
        )
    }

    data class IncrementBasketAction(
        val xmlId: String,
        val priceTypeId: Int,
        val quantity: Int,
        val price: Double?,
        val priceOld: Double?,
        val name: String?,
        val categoryPatch: String?,
    ) : CartProductAction {
        constructor(product: CartProductState.Data.Product) : this(
            product.xmlId, product.priceTypeId, product.countBasket, product.totalPrice,
            product.totalPriceOld, product.name, product.categoryPatch
        )
    }

    data class DeleteBasketAction(
        val xmlId: String,
        val priceTypeId: Int,
        val price: Double?,
        val priceOld: Double?,
        val name: String,
        val categoryPatch: String?,
    ) : CartProductAction {
        constructor(product: CartProductState.Data.Product) : this(
            product.xmlId, product.priceTypeId, product.totalPrice, product.totalPriceOld,
            product.name, product.categoryPatch
        )
    }

    data class UpdateCheckedAction(
        val xmlId: String,
        val priceTypeId: Int,
        val isChecked: Boolean,
    ) : CartProductAction {
        constructor(product: CartProductState.Data.Product) :
                this(product.xmlId, product.priceTypeId, product.isChecked)
    }
}
