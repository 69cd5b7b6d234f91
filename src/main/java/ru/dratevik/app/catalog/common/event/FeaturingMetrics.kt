package ru.dratevik.app.catalog.common.event

/**
 * Declares nothing; the send methods live only on FeaturingMetricsBase.
 */
interface FeaturingMetrics
