/*
 * Pairs untyped big-sale items with the combined category list.
 */
package ru.dratevik.app.common.interactor.catalog

data class CategoriesResult(
    val bigSales: List<Any>,
    val categories: List<CategoryRed>,
)
