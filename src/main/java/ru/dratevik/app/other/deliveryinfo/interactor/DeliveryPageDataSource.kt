/*
 * Marker interface with no members; DeliveryPageInteractorBase casts it to
 * DeliveryPageRemoteSource before use.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

interface DeliveryPageDataSource
