/*
 * Declares SetUserIdForCrashlytics as an interface with no members.
 */
package ru.dratevik.app.common.android.lib.analytics.carshlyticsid

interface SetUserIdForCrashlytics
