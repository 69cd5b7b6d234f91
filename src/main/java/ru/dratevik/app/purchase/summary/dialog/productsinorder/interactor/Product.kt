package ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor

/**
 * One item of a saved order, as shown in the order's products list.
 */
internal data class Product(
    val id: String,
    val imageUrl: String?,
    val badges: List<String>,
    val name: String?,
    val favorite: Boolean,
    val oldPrice: Double,
    val price: Double,
    val count: UInt,
)
