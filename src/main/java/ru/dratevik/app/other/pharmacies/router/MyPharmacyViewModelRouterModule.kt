/*
 * Declares an empty class with no members or constructor parameters.
 */
package ru.dratevik.app.other.pharmacies.router

class MyPharmacyViewModelRouterModule
