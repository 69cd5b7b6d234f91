/*
 * Describes one product inside a bundle; badges is an untyped list, so readers must cast its
 * elements.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class BundleProduct constructor(
    val quantity: Int,
    val shortName: String,
    val name: String,
    val pictureSrc: String,
    val price: Double,
    val xmlId: String,
    val newCode: String,
    val badges: List<*>
)
