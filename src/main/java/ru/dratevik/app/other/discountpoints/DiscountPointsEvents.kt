/*
 * Marker interface with no members, implemented by DiscountPointsEventsImpl.
 */
package ru.dratevik.app.other.discountpoints

interface DiscountPointsEvents
