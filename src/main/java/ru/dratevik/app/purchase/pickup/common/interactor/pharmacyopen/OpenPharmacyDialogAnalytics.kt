/*
 * Empty marker interface; the interactor casts it to its analytics implementation.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacyopen

interface OpenPharmacyDialogAnalytics
