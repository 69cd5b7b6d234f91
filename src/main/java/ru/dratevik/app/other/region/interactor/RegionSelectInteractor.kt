package ru.dratevik.app.other.region.interactor

/**
 * Declares no members; selection is the Base class's invoke.
 */
interface RegionSelectInteractor
