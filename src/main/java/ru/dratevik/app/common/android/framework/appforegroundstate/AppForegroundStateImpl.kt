/*
 * Holds the app-wide foreground flag, starting false, behind both interfaces.
 */
package ru.dratevik.app.common.android.framework.appforegroundstate

import java.util.concurrent.atomic.AtomicBoolean

class AppForegroundStateImpl : AppForegroundState, AppForegroundStateObserver {
    @Volatile
    override var foreground = AtomicBoolean(false)
}
