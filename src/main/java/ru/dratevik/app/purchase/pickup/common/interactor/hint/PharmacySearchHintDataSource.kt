/*
 * Marker type; the interactor casts it to PharmacySearchHintRemoteSource.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

interface PharmacySearchHintDataSource
