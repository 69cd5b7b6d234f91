/*
 * Marker interface with no members; DeliveryPageInteractorBase casts it to RegionNameRemoteSource
 * to fetch the name.
 */
package ru.dratevik.app.other.deliveryinfo.interactor

interface RegionNameDataSource
