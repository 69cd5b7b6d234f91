/*
 * Marker interface with no members; CheckDateTimeInteractorImpl casts it to
 * CheckDateTimeServiceRemoteSource.
 */
package ru.dratevik.app.purchase.address.common.interactor.timedate

interface CheckDateTimeServiceDataSource
