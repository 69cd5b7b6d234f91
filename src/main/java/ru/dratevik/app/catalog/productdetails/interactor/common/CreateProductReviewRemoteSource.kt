/*
 * Sends a new product review: set productId, reviewText and rating, then call execute for the
 * server's result.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

interface CreateProductReviewRemoteSource {
    var productId: String?
    var reviewText: String?
    var rating: Int

    suspend fun execute(): RH<BaseResponseEntity<String>>
}
