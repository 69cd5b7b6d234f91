package ru.dratevik.app.catalog.productdetails.interactor.product

/**
 * analogsCount is stored separately and is never checked against analogsItems.size.
 */
data class AnalogsProduct constructor(
    val analogsItems: ArrayList<*>,
    val analogsCount: Int
)
