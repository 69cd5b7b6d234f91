/*
 * Marker type for metrics sent when a category screen opens.
 */
package ru.dratevik.app.home.interactor.catalogopen

interface CategoryOpenScreenMetrics
