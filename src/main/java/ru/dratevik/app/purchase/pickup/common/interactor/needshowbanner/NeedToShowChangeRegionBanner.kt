/*
 * Declares a suspending check for whether the change-region banner should appear.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner

interface NeedToShowChangeRegionBanner {
    suspend fun isShow(): Boolean
}
