package ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource

/**
 * Declares no members, so any class may implement it.
 */
interface SyncBasketLocalSource
