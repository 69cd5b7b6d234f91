/*
 * Groups three optional notification sections, each wrapping a NotifyGraphFragment with a
 * __typename string; callers must handle a null for each section separately.
 */
package ru.dratevik.app.fragment

data class NotificationsGraphFragment(
    val adsAgreement: AdsAgreement?,
    val personalOffers: PersonalOffers?,
    val orders: Orders?
) {
    data class AdsAgreement(
        val __typename: String,
        val notifyGraphFragment: NotifyGraphFragment
    )

    data class PersonalOffers(
        val __typename: String,
        val notifyGraphFragment: NotifyGraphFragment
    )

    data class Orders(
        val __typename: String,
        val notifyGraphFragment: NotifyGraphFragment
    )
}
