package ru.dratevik.app.other.discountpoints.interactor

/**
 * Keeps the remote source it is given and declares nothing further.
 */
class GetDiscountPointsHistoryInteractorBase(
    private val remoteSource: DiscountPointsHistoryRemoteSource
) : GetDiscountPointsHistoryInteractor
