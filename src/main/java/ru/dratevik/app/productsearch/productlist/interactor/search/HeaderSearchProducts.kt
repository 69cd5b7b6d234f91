/*
 * Header shown above search results, with optional query and match count.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

data class HeaderSearchProducts(
    val body: String,
    val query: String? = null,
    val count: Int? = null
)
