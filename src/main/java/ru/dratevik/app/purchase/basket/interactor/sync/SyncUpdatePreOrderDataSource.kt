/*
 * Member-less interface; the interactor casts it to the concrete remote source.
 */
package ru.dratevik.app.purchase.basket.interactor.sync

interface SyncUpdatePreOrderDataSource
