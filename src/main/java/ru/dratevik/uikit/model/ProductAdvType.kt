package ru.dratevik.uikit.model

/** The advertising warning a product card shows: biologically active supplement or drug. */
enum class ProductAdvType {
    Bad,
    Drug,
}
