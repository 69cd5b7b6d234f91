package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventbanners

/**
 * Marker interface with no members; getEventBanners is reachable only through
 * EventBannersInteractorBase.
 */
interface EventBannersInteractor
