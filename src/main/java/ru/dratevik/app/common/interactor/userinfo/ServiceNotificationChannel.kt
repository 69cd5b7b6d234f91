package ru.dratevik.app.common.interactor.userinfo

/**
 * A null flag means "not set"; mergeChannel keeps the existing value for it.
 */
data class ServiceNotificationChannel(
    /**
     * Включен/выключен канал смс-информирования
     */
    val smsInteraction: Boolean? = null,
    /**
     * Включен/выключен канал email-информирования
     */
    val emailInteraction: Boolean? = null,
    /**
     * Включен/выключен канал push-информирования
     */
    val pushInteraction: Boolean? = null
)
