package ru.dratevik.app.common.model.enums.notification

/** A channel a notification topic can be switched on for, by its backend name. */
enum class ToggleType(val value: String) {
    PUSH("push"),
}
