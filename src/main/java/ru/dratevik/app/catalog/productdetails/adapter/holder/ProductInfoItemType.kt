package ru.dratevik.app.catalog.productdetails.adapter.holder

/**
 * Which kind of product the info dialog is opened for.
 */
enum class ProductInfoItemType {
    BUNDLE,
}
