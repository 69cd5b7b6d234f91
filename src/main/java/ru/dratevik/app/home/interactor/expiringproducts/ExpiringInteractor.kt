package ru.dratevik.app.home.interactor.expiringproducts

/**
 * Declares no members; fetching is reachable only through ExpiringInteractorImpl.
 */
interface ExpiringInteractor
