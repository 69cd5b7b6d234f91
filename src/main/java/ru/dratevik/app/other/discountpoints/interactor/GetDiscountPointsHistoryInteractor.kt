/*
 * Marker type for the points history interactor; it declares no members.
 */
package ru.dratevik.app.other.discountpoints.interactor

interface GetDiscountPointsHistoryInteractor
