/*
 * Marker type for metrics tied to the home screen's view models.
 */
package ru.dratevik.app.home.event.homeviewmodelmetrics

interface HomeViewModelsMetrics
