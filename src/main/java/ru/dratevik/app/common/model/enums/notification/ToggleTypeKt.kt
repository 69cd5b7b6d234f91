/*
 * Resolves a string to the ToggleType entry whose value equals it, either throwing or returning a
 * nullable result.
 */
package ru.dratevik.app.common.model.enums.notification

import ru.dratevik.app.common.exception.tryRunOrDefault

/** Ищет ToggleType по строковому значению, иначе бросает IllegalArgumentException */
fun String.toToggleType(): ToggleType =
    ToggleType.entries.firstOrNull { it.value == this }
        ?: throw IllegalArgumentException("String: \"$this\" is not in ToggleType.")

/**
 * Passes the throwing toToggleType to tryRunOrDefault and supplies null as the default.
 */
fun String.asToggleTypeOnNull(): ToggleType? = tryRunOrDefault(this::toToggleType) { null }
