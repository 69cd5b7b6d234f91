/*
 * Marker type that the repository depends on for its remote source.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource

interface LoyaltyInfoWithBalancesRemoteSource
