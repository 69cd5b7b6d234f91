package ru.dratevik.app.common.model.enums

/** Whether a product's count in the basket went up or down. */
enum class ProductCountState {
    INC,
    DEC,
}
