/*
 * Interface with no members; SalesInteractorImpl casts it to SalesRemoteSourceImpl.
 */
package ru.dratevik.app.home.interactor.sales

interface SalesRemoteSource
