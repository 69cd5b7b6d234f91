package ru.dratevik.app.home.interactor.expiringproducts

/**
 * Interface with no members; ExpiringInteractorImpl casts it to ExpiringRemoteSourceImpl.
 */
interface ExpiringRemoteSource
