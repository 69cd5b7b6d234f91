/*
 * Wraps a cause as an Exception, unlike CartInfoException, which extends Throwable directly.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.datasource

class SyncCartException(cause: Throwable) : java.lang.Exception(cause)
