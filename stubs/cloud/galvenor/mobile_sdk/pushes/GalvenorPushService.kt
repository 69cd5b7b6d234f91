// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk.pushes

/** A push provider that Galvenor delivers through. */
interface GalvenorPushService
