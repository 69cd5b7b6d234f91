/*
 * Holds the options that HintsUIBar copies into its search toolbar.
 */
package ru.dratevik.app.productsearch.separatesearch

data class HintsBarSettings(
    val elevationToolBar: Boolean,
    val customSearchButton: Boolean,
    val showProgressBar: Boolean,
    val searchText: String?
) {

}
