/*
 * An empty contract that the home loyalty interactor casts to its concrete metrics class.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface GetLoyaltyInfoFromHomeMetrics {
}
