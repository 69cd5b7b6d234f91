/*
 * Three banner slots, TOP, MIDDLE and BOTTOM, as plain constants.
 */
package ru.dratevik.app.common.interactor.banner

enum class EventBannerType {
    TOP,
    MIDDLE,
    BOTTOM,
}
