package ru.dratevik.app.common.interactor.widget.datasource

/**
 * Первичный ключ товара
 * @param xmlId - id товара
 * @param categoryCode - xml код категории товара
 * */
data class ProductKey(
    val xmlId: String,
    val categoryCode: String,
)
