package ru.dratevik.app.catalog.promolist

/**
 * The fragment casts this to PromosListViewModelEventBase, so other implementations fail there.
 */
interface PromosListViewModelEvent
