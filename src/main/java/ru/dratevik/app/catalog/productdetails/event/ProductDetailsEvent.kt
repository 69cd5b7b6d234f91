package ru.dratevik.app.catalog.productdetails.event

/**
 * Marker interface with no members; ProductDetailsEventBase implements it together with
 * UpdateProductDetailsEvent.
 */
interface ProductDetailsEvent {
}
