/*
 * Marker type for the points history remote source; it declares no members.
 */
package ru.dratevik.app.other.discountpoints.interactor

interface DiscountPointsHistoryRemoteSource
