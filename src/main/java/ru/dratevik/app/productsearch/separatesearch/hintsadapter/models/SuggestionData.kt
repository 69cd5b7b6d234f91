/*
 * Holds an item list plus flags that default to animated and no scroll-up.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.models

data class SuggestionData(
    val data: List<Any>,
    val animated: Boolean = true,
    val scrollUp: Boolean = false
)
