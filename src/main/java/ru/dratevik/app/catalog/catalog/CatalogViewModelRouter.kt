package ru.dratevik.app.catalog.catalog

/**
 * Marker type with no members, so implementing it adds no code.
 */
interface CatalogViewModelRouter
