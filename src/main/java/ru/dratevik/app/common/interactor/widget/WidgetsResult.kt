package ru.dratevik.app.common.interactor.widget

/**
 * Every list defaults to empty, so unrequested widgets and failed loads read as empty lists.
 */
data class WidgetsResult(
    val relatedList: List<Any> = emptyList(),
    val similarProductsList: List<Any> = emptyList(),
    val popularProductsInCategories: List<Any> = emptyList(),
    val personalRecommendations: List<Any> = emptyList(),
    val personalRecommendationsMainPage: List<Any> = emptyList(),
    val maybeInterestedItems: List<Any> = emptyList(),
    val relatedProductsInCart: List<Any> = emptyList(),
    val productsWithFreeShipping: List<Any> = emptyList(),
)
