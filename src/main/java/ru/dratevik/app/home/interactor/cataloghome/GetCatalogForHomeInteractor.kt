package ru.dratevik.app.home.interactor.cataloghome

/**
 * Declares no members; loadCatalog exists only on the base class.
 */
interface GetCatalogForHomeInteractor
