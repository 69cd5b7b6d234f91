package ru.dratevik.app.main

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие, что необходимо обновить токен
 */
interface UpdateFcmToken {
    val isNeeded: AtomicBoolean
}
