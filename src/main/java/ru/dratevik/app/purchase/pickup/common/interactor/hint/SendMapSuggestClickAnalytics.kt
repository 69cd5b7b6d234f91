/*
 * Marker type; CoordinationHintInteractorImpl casts it to SendMapSuggestClickAnalyticsImpl.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

interface SendMapSuggestClickAnalytics
