/*
 * Marker interface with no members, implemented by OldFindOrderHistoryRemoteSource.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder.old

interface OldFindOrderHistoryDataSource
