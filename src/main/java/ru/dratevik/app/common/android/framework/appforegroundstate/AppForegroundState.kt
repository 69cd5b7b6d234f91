package ru.dratevik.app.common.android.framework.appforegroundstate

/**
 * Флаг активности приложения на текущий момент времени.
 */
interface AppForegroundState
