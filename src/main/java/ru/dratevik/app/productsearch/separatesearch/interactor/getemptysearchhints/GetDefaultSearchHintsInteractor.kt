package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints

/**
 * Declares no members, so callers reach getDefaultSearchHints through
 * GetDefaultSearchHintsInteractorBase.
 */
interface GetDefaultSearchHintsInteractor
