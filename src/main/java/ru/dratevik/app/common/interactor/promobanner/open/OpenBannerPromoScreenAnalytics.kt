/*
 * Marker interface with no members; the banner analytics implementation is cast to its concrete
 * type before use.
 */
package ru.dratevik.app.common.interactor.promobanner.open

interface OpenBannerPromoScreenAnalytics
