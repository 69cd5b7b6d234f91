package ru.dratevik.app.catalog.common.event

/**
 * Declares nothing; the send methods exist only on WidgetsEventBase.
 */
interface WidgetsEvent
