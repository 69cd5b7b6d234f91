package ru.dratevik.app.common.work.sync.interactor.hits

/**
 * Marker type with no members; callers need the concrete class to call invoke.
 */
interface UpdateEmptySearchHintsInteractor
