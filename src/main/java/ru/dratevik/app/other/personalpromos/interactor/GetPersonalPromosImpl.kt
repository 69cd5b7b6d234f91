/*
 * Runs the personal-promos query through the BFF client and maps the profile's referral data and
 * promo codes into a PersonalPromos value. A missing profile gives a null referral program and an
 * empty code list. Any error from the request or the mapping is logged as a
 * GetPersonalPromosException and then rethrown unchanged.
 */
package ru.dratevik.app.other.personalpromos.interactor

import javax.inject.Inject
import ru.dratevik.app.GetPersonalPromosQuery
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.network.net.ApiSettingsHelper
import ru.dratevik.app.common.network.okhttpgraph.BffClient
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.PromoCode

import timber.log.Timber

internal class GetPersonalPromosImpl @Inject constructor(
    private val request: BffClient,
    private val apiSettingsHelper: ApiSettingsHelper
) : GetPersonalPromos {

    override suspend operator fun invoke(): PersonalPromos =
        runCatching {
            request.execute(GetPersonalPromosQuery())
        }.mapCatching {
            with(it.data) {
                PersonalPromos(
                    referralProgram = this?.getProfile?.loyaltyProgram?.referral?.toReferralProgram(
                        hostUrl = apiSettingsHelper.getHostUrl()
                    ),
                    promoCodes = this?.getProfile?.promocodes?.mapNotNull { promocode ->
                        promocode?.let {
                            // Null list entries are dropped before this point. An unparsable
                            // expiration date gives expiresAt 0, so 0 stands for an unknown
                            // expiry.
                            PromoCode(
                                id = promocode.id,
                                title = promocode.title,
                                description = promocode.description,
                                value = promocode.value,
                                expiresAt = DateUtils.parseDate(promocode.expirationDate)?.time ?: 0
                            )
                        }
                    } ?: emptyList()
                )
            }
        }.getOrElse {
            val exception = GetPersonalPromosException(it.message, it)
            Timber.e(exception, exception.message)
            // The wrapper exists only for the log; callers get the original throwable, not
            // GetPersonalPromosException.
            throw it
        }
}
