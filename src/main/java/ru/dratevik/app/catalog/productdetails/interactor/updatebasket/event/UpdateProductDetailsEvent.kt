package ru.dratevik.app.catalog.productdetails.interactor.updatebasket.event

/**
 * Sealed, so every event type must live in this module and package.
 */
sealed interface UpdateProductDetailsEvent
