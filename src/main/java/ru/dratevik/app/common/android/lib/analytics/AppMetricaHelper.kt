package ru.dratevik.app.common.android.lib.analytics

/**
 * Declares no members; the report methods live only on AppMetricaHelperBase.
 */
interface AppMetricaHelper
