/*
 * An empty interface that declares no members for implementers.
 */
package ru.dratevik.app.other.discountpoints

interface DiscountPointsViewModelRouter {
}
