/*
 * Empty interface with no members, implemented by the promo banner interactor.
 */
package ru.dratevik.app.common.interactor.promobanner.open

interface OpenBannerTripwireInteractor
