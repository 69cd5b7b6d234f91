/*
 * Marker interface with no members, implemented by FindOrderHistoryRemoteSourceBase.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder

interface FindOrderHistoryDataSource
