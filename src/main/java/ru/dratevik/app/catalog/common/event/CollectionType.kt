package ru.dratevik.app.catalog.common.event

/**
 * Product collections (widgets) shown on the product page and in lists. value is the widget's
 * collection name as it comes with the products; sourceName is the name sent with analytics events.
 */
enum class CollectionType(val value: String, val sourceName: String) {
    OFTEN_TOGETHER("RelatedProducts", "often_bought_together"),
    RELATED_PRODUCTS("SimilarProductsToProducts", "related_products"),
    POPULAR_PRODUCTS("PopularProductsInCategories", "popular_products"),
}
