/*
 * Marker interface with no members; only its implementation holds anything.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacy

interface SendClickPharmacyEvent
