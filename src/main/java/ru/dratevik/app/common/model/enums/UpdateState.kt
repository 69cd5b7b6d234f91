package ru.dratevik.app.common.model.enums

/** The app version's state as the update check reports it. */
enum class UpdateState {
    ACTUAL,
    UPDATE_RECOMMENDED,
    UPDATE_REQUIRED,
    UPDATE_REQUIRED_DISCLAIMER,
    WEB_ONLY,
}
