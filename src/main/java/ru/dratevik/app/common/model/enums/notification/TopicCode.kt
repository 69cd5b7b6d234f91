package ru.dratevik.app.common.model.enums.notification

/** A notification topic, by its backend code. */
enum class TopicCode(val value: String) {
    ORDER("order"),
}
