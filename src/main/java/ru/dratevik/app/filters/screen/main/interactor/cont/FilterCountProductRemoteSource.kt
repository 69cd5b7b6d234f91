/*
 * Marker type for the product count source, cast to its implementation.
 */
package ru.dratevik.app.filters.screen.main.interactor.cont

interface FilterCountProductRemoteSource
