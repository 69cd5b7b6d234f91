/*
 * Keeps the MAYBE_INTERESTED deadline as an epoch-millisecond value: WidgetsInteractorBase writes
 * it, and isExpired compares it with the current clock.
 */
package ru.dratevik.app.common.interactor.widget

import java.util.concurrent.atomic.AtomicReference

/**
 * Хранит момент окончания таймаута для виджета MAYBE_INTERESTED.
 * */
class StartTimeOutInterestedItemsHolderImpl : StartTimeOutInterestedItemsHolder {
    val expiresAtMillis = AtomicReference<Long?>(null)

    override fun isExpired(): Boolean {
        val now = System.currentTimeMillis()
        val expireAt = expiresAtMillis.get()
        // A deadline never set (null) counts as expired, and so does one exactly equal to now.
        return expireAt == null || expireAt <= now
    }
}
