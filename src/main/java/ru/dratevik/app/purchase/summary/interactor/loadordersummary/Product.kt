/*
 * Pairs a product image URL with its count.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary

data class Product(
        val imageUrl: String,
        val count: Int
)
