package ru.dratevik.app.common.android.lib.service

/**
 * The mobile services that the device offers: Huawei's, Google's, or neither.
 */
enum class ServiceType {
    Hms,
    Gms,
    NotAvailable,
}
