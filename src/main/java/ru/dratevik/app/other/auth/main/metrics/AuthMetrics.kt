package ru.dratevik.app.other.auth.main.metrics

/**
 * Metrics contract implemented by AuthMetricsBase; it declares no members.
 */
interface AuthMetrics
