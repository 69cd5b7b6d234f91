/*
 * Marker type; the interactor casts it to CoordinationHintRemoteSource before use.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

interface CoordinationHintDataSource
