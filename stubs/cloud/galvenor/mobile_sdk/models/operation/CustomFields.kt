// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk.models.operation

/** Free-form fields of an operation, by name. */
class CustomFields(vararg fields: Pair<String, Any?>) : HashMap<String, Any?>(fields.toMap())
