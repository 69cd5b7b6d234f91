package ru.dratevik.app.productsearch.separatesearch

/**
 * Declares no members, so implementers take on no obligations from it.
 */
interface SeparateSearchViewModelRouter {
}
