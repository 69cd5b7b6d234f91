/*
 * Wraps a list of bundles typed as List<*>, so its elements need casting when read.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class BundlesWithProduct constructor(
    val bundles: List<*>
)
