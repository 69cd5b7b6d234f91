/*
 * Exposes which mobile services platform the device offers, as a ServiceType.
 */
package ru.dratevik.app.common.android.lib.service

interface GetAvailableService {
    val serviceType: ServiceType
}
