package ru.dratevik.app.other.order.common.interactor.repeatpay

/**
 * Declares no members. The interactor casts it to PaymentUrlRemoteSourceBase to fetch.
 */
interface PaymentUrlDataSource
