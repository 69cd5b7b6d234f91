package ru.dratevik.app.home.interactor.novelty

/**
 * Marker type for the novelty feature; the implementation exposes invoke.
 */
interface NoveltyInteractor
