/*
 * Implements the member-less interactor contract and keeps the given history remote source as a
 * public property.
 */
package ru.dratevik.app.other.discountpoints.interactor

class GetDiscountPointsHistoryInteractorBase(
    val remoteSource: DiscountPointsHistoryRemoteSource
) : GetDiscountPointsHistoryInteractor
