/*
 * Looks up the TopicCode entry whose value equals the string; the first match in entry order wins.
 */
package ru.dratevik.app.common.model.enums.notification

import ru.dratevik.app.common.exception.tryRunOrDefault

/** Ищет TopicCode по строковому значению, иначе бросает IllegalArgumentException */
fun String.toTopicCode(): TopicCode =
    TopicCode.entries.firstOrNull { it.value == this }
        ?: throw IllegalArgumentException("String: \"$this\" is not in TopicCode.")

/**
 * Nullable variant that hands toTopicCode to tryRunOrDefault with a null default.
 */
fun String.asTopicCodeOrNull(): TopicCode? = tryRunOrDefault(this::toTopicCode) { null }
