/*
 * Empty marker interface; the interactor casts it to its concrete router base.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface OpenDialogPickupPharmacyRouter
