package ru.dratevik.app.common.model.enums

/** The kind of advertising mark a product card carries. */
enum class AdvMarkType {
    DRUG,
    BAD,
}
