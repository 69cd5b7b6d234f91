package ru.dratevik.app.home.interactor.sales

/**
 * Has no members; SalesInteractorImpl exposes invoke() directly.
 */
interface SalesInteractor
