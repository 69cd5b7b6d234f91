package ru.dratevik.app.productsearch.separatesearch

/**
 * Declares no members, so it serves only as a common type for implementers.
 */
interface SeparateSearchEvent {

}
