/*
 * Declares suspend basket operations on one product detail: step its count up or down, set a
 * count, or add it; implementations return user messages or null.
 */
package ru.dratevik.app.catalog.productdetails.interactor.updatebasket

import ru.dratevik.app.catalog.productdetails.ShotProductDetail

interface UpdateBasketProductDetailsInteractor {
    suspend fun increment(shot: ShotProductDetail)

    suspend fun decrement(shot: ShotProductDetail): String?

    suspend fun update(shot: ShotProductDetail, newCount: Int): String?

    suspend fun addBasket(shot: ShotProductDetail): String
}
