// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk.models.operation

/** Ids of one entity, keyed by the name of the system that issued each. */
class Ids(ids: Map<String, String?>) : HashMap<String, String?>(ids)
