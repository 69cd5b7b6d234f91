package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

/**
 * Marker interface with no members; callers use EventDetailsInteractorBase directly.
 */
interface EventDetailsInteractor
