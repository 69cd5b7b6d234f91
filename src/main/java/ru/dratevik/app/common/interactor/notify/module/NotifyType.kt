package ru.dratevik.app.common.interactor.notify.module

/**
 * The channel a stock notification is sent through.
 */
enum class NotifyType {
    EMAIL,
    SMS,
}
