/*
 * Converts the query's referral node into ReferralProgram. An active status becomes isActive, and
 * the counters and advertiser fields are copied as they are.
 */
@file:JvmName("GetPersonalPromosKt")

package ru.dratevik.app.other.personalpromos.interactor

import ru.dratevik.app.GetPersonalPromosQuery
import ru.dratevik.app.type.ReferralProgramStatus

/**
 * The link is built by plain concatenation: for hostUrl H and code abc it is H/ref?reffName=abc,
 * with the code left unencoded.
 */
fun GetPersonalPromosQuery.Referral.toReferralProgram(hostUrl: String) =
    ReferralProgram(
        isActive = status == ReferralProgramStatus.active,
        referrerLink = "$hostUrl/ref?reffName=$referrerCode",
        referralsCount = referralsCount,
        maxReferralsCount = maxReferralsCount,
        availablePoints = availablePoints,
        realisedPoints = realisedPoints,
        referrerStep = referrerStep,
        referralStep = referralStep,
        advertiserName = advertiser.name,
        advertiserErid = advertiser.erid
    )
