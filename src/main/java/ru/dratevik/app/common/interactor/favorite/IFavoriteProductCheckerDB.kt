package ru.dratevik.app.common.interactor.favorite

/**
 * Проверка товара в избранном
 */
interface IFavoriteProductCheckerDB {
    suspend fun isProductInFavorites(productCode: String): Boolean
}
