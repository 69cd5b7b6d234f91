/*
 * Chooses the device's service platform once, at construction, by asking the HMS checker and then
 * the GMS checker.
 */
package ru.dratevik.app.common.android.lib.service

class GetAvailableServiceImpl(
    hmsAvailabilityChecker: HmsAvailabilityChecker,
    gmsAvailabilityChecker: GmsAvailabilityChecker
) : GetAvailableService {

    // HMS takes precedence over GMS
    override val serviceType: ServiceType = when {
        hmsAvailabilityChecker.isAvailable() -> ServiceType.Hms
        // Reached only when HMS is unavailable, so the GMS check may never run.
        gmsAvailabilityChecker.isAvailable() -> ServiceType.Gms
        else -> ServiceType.NotAvailable
    }
}
