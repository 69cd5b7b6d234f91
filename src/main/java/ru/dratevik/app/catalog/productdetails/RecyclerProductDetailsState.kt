package ru.dratevik.app.catalog.productdetails

/**
 * Both fields are untyped, so readers must cast items and layout states.
 */
data class RecyclerProductDetailsState(
    val items: List<*>,
    val layoutManagerStates: HashMap<*, *>
)
