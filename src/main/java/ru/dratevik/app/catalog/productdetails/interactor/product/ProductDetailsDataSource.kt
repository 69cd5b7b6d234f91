package ru.dratevik.app.catalog.productdetails.interactor.product

import ru.dratevik.app.common.exception.RH

/**
 * A failed load comes back as RH.Error.
 */
interface ProductDetailsDataSource {
    /**
     * Загружает основную информацию о продукте
     *
     * @param alias идентификатор продукта
     * @param regionCode код региона
     * @param delivery товар нельзя выбрать (NOT_AVAILABLE)
     * @param showPriceOld можно выбрать товар не в наличии
     * @return детали продукта
     */
    suspend fun loadProductDetails(
        alias: String,
        regionCode: String,
        delivery: Boolean,
        showPriceOld: Boolean
    ): RH<ProductDetails>
}
