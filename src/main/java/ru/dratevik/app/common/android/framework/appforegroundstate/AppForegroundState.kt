package ru.dratevik.app.common.android.framework.appforegroundstate

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Флаг активности приложения на текущий момент времени.
 */
interface AppForegroundState {
    var foreground: AtomicBoolean
}
