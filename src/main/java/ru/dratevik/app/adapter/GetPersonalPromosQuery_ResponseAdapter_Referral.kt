/*
 * Reads and writes the referral program object as GetPersonalPromosQuery.Referral: a status enum,
 * the referrer's code, six integer counters and steps, and a nested advertiser. On input the
 * status goes through ReferralProgramStatus_ResponseAdapter, but on output it is written as its
 * rawValue. The integers use IntAdapter, and the advertiser is passed to the Advertiser adapter
 * wrapped by obj(false). The LoyaltyProgram adapter calls this only when referral is not JSON
 * null.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPersonalPromosQuery
import ru.dratevik.app.type.ReferralProgramStatus
import ru.dratevik.app.type.adapter.ReferralProgramStatus_ResponseAdapter

object `GetPersonalPromosQuery_ResponseAdapter$Referral`: Adapter<GetPersonalPromosQuery.Referral> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.Referral {
        // Nine nullable locals, one per entry of FIELD_NAMES, collect values until the loop ends.
        var status: ReferralProgramStatus? = null
        var referrerCode: String? = null
        var referralsCount: Int? = null
        var maxReferralsCount: Int? = null
        var availablePoints: Int? = null
        var realisedPoints: Int? = null
        var referrerStep: Int? = null
        var referralStep: Int? = null
        var advertiser: GetPersonalPromosQuery.Advertiser? = null

        while (true) {
            // Index 0 is status and 8 is advertiser, matching their positions in FIELD_NAMES. Any
            // other result from selectName ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = ReferralProgramStatus_ResponseAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> referrerCode = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                2 -> referralsCount = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                3 -> maxReferralsCount = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                4 -> availablePoints = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                5 -> realisedPoints = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                6 -> referrerStep = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                7 -> referralStep = IntAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                // The advertiser object is parsed fully here, including the checks on its own
                // required name and erid.
                8 -> advertiser = `GetPersonalPromosQuery_ResponseAdapter$Advertiser`.obj(false).fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // Every field is required: if any of the nine keys was missing, its !! throws
        // NullPointerException and no Referral is built.
        return GetPersonalPromosQuery.Referral(
            status = status!!,
            referrerCode = referrerCode!!,
            referralsCount = referralsCount!!,
            maxReferralsCount = maxReferralsCount!!,
            availablePoints = availablePoints!!,
            realisedPoints = realisedPoints!!,
            referrerStep = referrerStep!!,
            referralStep = referralStep!!,
            advertiser = advertiser!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.Referral) {
        writer.name("status")
        // status is written directly as its rawValue string through the writer rather than through
        // an adapter.
        writer.value(value.status.rawValue)
        writer.name("referrerCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.referrerCode)
        writer.name("referralsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.referralsCount)
        writer.name("maxReferralsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxReferralsCount)
        writer.name("availablePoints")
        IntAdapter.toJson(writer, customScalarAdapters, value.availablePoints)
        writer.name("realisedPoints")
        IntAdapter.toJson(writer, customScalarAdapters, value.realisedPoints)
        writer.name("referrerStep")
        IntAdapter.toJson(writer, customScalarAdapters, value.referrerStep)
        writer.name("referralStep")
        IntAdapter.toJson(writer, customScalarAdapters, value.referralStep)
        writer.name("advertiser")
        // The advertiser comes last, in the same position it holds in FIELD_NAMES.
        `GetPersonalPromosQuery_ResponseAdapter$Advertiser`.obj(false).toJson(writer, customScalarAdapters, value.advertiser)
    }

    /**
     * The list order fixes the indexes handled in fromJson, from status at 0 to advertiser at 8.
     */
    val FIELD_NAMES = listOf("status", "referrerCode", "referralsCount", "maxReferralsCount", "availablePoints", "realisedPoints", "referrerStep", "referralStep", "advertiser")

}
