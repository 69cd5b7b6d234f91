/*
 * Declares an empty interface, so implementers have no members to provide.
 */
package ru.dratevik.app.productsearch.productlist

interface SearchViewModelsAnalytics {

}
