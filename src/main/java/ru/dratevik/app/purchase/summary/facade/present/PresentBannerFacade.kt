package ru.dratevik.app.purchase.summary.facade.present

/**
 * Declares no members, so createPresent is reachable only through a PresentBannerFacadeBase
 * reference.
 */
interface PresentBannerFacade {

}
