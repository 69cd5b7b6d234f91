// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.galvenor_huawei

import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

/** Push delivery through Huawei Push Kit. */
object GalvenorHuawei : GalvenorPushService
