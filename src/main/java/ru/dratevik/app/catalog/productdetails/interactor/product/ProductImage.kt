/*
 * Product image source with optional erid and advertiser values.
 */
package ru.dratevik.app.catalog.productdetails.interactor.product

data class ProductImage(
    val src: String,
    val erid: String?,
    val advertiser: String?
)
