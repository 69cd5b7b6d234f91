package ru.dratevik.app.catalog.promolist.eventTab

/**
 * Sealed, so implementations must stay in this module and package, which lets a `when` over events
 * be exhaustive.
 */
sealed interface EventTabViewModelEvent
