package ru.dratevik.app.other.pharmacies.navigation

/**
 * Has no members or constructor parameters, so it supplies no behaviour.
 */
class NavigationMyPharmacyModule
