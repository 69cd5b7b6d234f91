package ru.dratevik.app.purchase.pickup.common.interactor.needshowbanner

/**
 * Declares no members; isShow is declared on NeedToShowChangeRegionBannerBase.
 */
interface NeedToShowChangeRegionBanner {
}
