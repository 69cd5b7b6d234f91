/*
 * Empty router type; the view model casts it to reach navigation actions.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple

interface LoyaltyCardSimpleViewModelRouter
