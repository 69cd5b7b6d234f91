/*
 * Accepts a sliding-expiration settings item only when its config parses to a positive millisecond
 * span, with false passed as the fallback result for loggingRunCatching.
 */
package cloud.galvenor.mobile_sdk.inapp.data.validators

import cloud.galvenor.mobile_sdk.models.operation.response.SettingsDtoBlank
import cloud.galvenor.mobile_sdk.parseTimeSpanToMillis
import cloud.galvenor.mobile_sdk.utils.loggingRunCatching

internal class SlidingExpirationParametersValidator : Validator<SettingsDtoBlank.SlidingExpirationDtoBlank> {
    override fun isValid(item: SettingsDtoBlank.SlidingExpirationDtoBlank): Boolean {
        return loggingRunCatching(false) {
            parseTimeSpanToMillis(item.config) > 0
        }
    }
}
