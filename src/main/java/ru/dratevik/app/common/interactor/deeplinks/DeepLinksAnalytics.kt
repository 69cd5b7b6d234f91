/*
 * Marker type with no members; the interactor casts it to DeepLinksAnalyticsBase.
 */
package ru.dratevik.app.common.interactor.deeplinks

interface DeepLinksAnalytics
