package ru.dratevik.app.main.interactor.relatedpromos

/**
 * Declares no members; invoke exists only on the implementation.
 */
interface GetRelatedPromosInteractor
