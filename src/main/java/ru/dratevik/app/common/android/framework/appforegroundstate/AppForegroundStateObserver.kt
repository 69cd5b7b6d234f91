/*
 * Marker interface with no members, implemented by AppForegroundStateImpl.
 */
package ru.dratevik.app.common.android.framework.appforegroundstate

interface AppForegroundStateObserver
