// Stand-in for the Galvenor push and customer-data SDK (no registry serves it): it keeps what the app
// hands it in memory and sends nothing.
package cloud.galvenor.mobile_sdk.models.operation.request

import cloud.galvenor.mobile_sdk.models.operation.Ids
import com.google.gson.annotations.SerializedName

class ProductRequest(
    @SerializedName("ids") val ids: Ids? = null,
)
