/*
 * Marker type for the loyalty card router; it declares no members.
 */
package ru.dratevik.app.other.loyalty.loyaltycard

interface LoyaltyCardViewModelRouter
