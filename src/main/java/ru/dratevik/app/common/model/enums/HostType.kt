package ru.dratevik.app.common.model.enums

/** The backend environments the developer screen can switch between. */
enum class HostType {
    PROD,
    DEV,
    GODEV,
    STAGE,
    TEMP,
    MKDEV,
    QATEST,
}
