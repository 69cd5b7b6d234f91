// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk

import android.app.Application

class GalvenorConfiguration private constructor(
    val domain: String,
    val endpointId: String,
    val subscribeCustomerIfCreated: Boolean,
) {
    class Builder(private val application: Application, private val domain: String, private val endpointId: String) {
        private var subscribeCustomerIfCreated = false

        fun subscribeCustomerIfCreated(subscribe: Boolean): Builder = apply { subscribeCustomerIfCreated = subscribe }

        fun build(): GalvenorConfiguration = GalvenorConfiguration(domain, endpointId, subscribeCustomerIfCreated)
    }
}
