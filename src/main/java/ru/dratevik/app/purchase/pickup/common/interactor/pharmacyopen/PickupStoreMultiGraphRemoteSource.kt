/*
 * Type under which the cache receives its pickup-store remote source.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface PickupStoreMultiGraphRemoteSource
