package ru.dratevik.app.catalog.productdetails

/**
 * Проверяет, является ли текущий товар избранным
 */
suspend fun isFavoriteProductToolBarJob(
    shotProduct: ShotProductDetail?,
    favoriteIds: List<String>
): Boolean {
    // A null product gives a null id, which no favorite id equals, so false.
    return favoriteIds.contains(shotProduct?.xmlId)
}
