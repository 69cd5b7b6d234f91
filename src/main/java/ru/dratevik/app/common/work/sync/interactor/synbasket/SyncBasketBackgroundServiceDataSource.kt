/*
 * Empty interface; SyncBasketBackgroundImpl casts it to the remote source.
 */
package ru.dratevik.app.common.work.sync.interactor.synbasket

interface SyncBasketBackgroundServiceDataSource {
}
