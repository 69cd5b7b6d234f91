/*
 * Holds one product list per widget kind. Every list defaults to empty, so WidgetsResult() stands
 * for "no data" and is what the interactor returns on empty input or failure.
 */
package ru.dratevik.app.common.interactor.widget

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

data class WidgetsResult(
    val relatedList: List<GoodInSearch> = emptyList(),
    val similarProductsList: List<GoodInSearch> = emptyList(),
    val popularProductsInCategories: List<GoodInSearch> = emptyList(),
    val personalRecommendations: List<GoodInSearch> = emptyList(),
    val personalRecommendationsMainPage: List<GoodInSearch> = emptyList(),
    val maybeInterestedItems: List<GoodInSearch> = emptyList(),
    val relatedProductsInCart: List<GoodInSearch> = emptyList(),
    val productsWithFreeShipping: List<GoodInSearch> = emptyList(),
)
