package ru.dratevik.app.catalog.promolist

/**
 * Exception that carries the given throwable unchanged as its cause.
 */
class PromosSubscribePushesError(cause: Throwable) : Exception(cause)
