/*
 * Holds one big-sale entry: its link, name, image and background colour.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

data class BigSaleItem(
    val url: String,
    val name: String,
    val image: String,
    val backgroundColor: String
)
