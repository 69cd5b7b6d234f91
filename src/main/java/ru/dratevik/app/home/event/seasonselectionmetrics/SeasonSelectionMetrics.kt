/*
 * Marker type for season selection metrics; it declares no members at all.
 */
package ru.dratevik.app.home.event.seasonselectionmetrics

interface SeasonSelectionMetrics
