package ru.dratevik.app.catalog.common.event

/**
 * Declares nothing; IsgEventBase only holds state and defines no methods.
 */
interface IsgEvent
