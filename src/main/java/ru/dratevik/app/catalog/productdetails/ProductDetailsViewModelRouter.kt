package ru.dratevik.app.catalog.productdetails

/**
 * Declares no members, so any implementation satisfies it as is.
 */
interface ProductDetailsViewModelRouter {
}
