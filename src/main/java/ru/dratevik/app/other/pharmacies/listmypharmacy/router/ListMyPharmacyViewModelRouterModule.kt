/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.router

class ListMyPharmacyViewModelRouterModule
