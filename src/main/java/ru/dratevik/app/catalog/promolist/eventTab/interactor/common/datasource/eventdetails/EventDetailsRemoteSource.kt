package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventdetails

/**
 * Marker type with no members; EventDetailsInteractorBase casts it to
 * EventDetailsRemoteSourceBase.
 */
interface EventDetailsRemoteSource
