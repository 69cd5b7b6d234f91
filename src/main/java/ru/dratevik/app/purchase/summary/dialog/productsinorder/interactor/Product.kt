/*
 * Immutable product row shown for an order; favorite starts false and is set through copy.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor

import ru.dratevik.app.common.interactor.product.common.module.Badge

data class Product(
    val id: String,
    val imageUrl: String,
    val badges: List<Badge>,
    val name: String,
    val favorite: Boolean,
    val oldPrice: Double,
    val price: Double,
    val count: UInt,
)
