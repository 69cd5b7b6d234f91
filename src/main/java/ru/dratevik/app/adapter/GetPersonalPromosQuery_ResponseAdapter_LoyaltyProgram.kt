/*
 * Converts the loyalty program object, which carries one optional referral, between JSON and
 * GetPersonalPromosQuery.LoyaltyProgram. The referral's contents go to the Referral adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPersonalPromosQuery

object `GetPersonalPromosQuery_ResponseAdapter$LoyaltyProgram` : Adapter<GetPersonalPromosQuery.LoyaltyProgram> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.LoyaltyProgram {
        var referral: GetPersonalPromosQuery.Referral? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Because of nullable(), a JSON null referral yields null instead of reaching the
                // Referral adapter's required-field checks.
                0 -> referral = `GetPersonalPromosQuery_ResponseAdapter$Referral`.obj(false).nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // Unlike the other adapters here, this one requires no field: an object with no referral
        // key builds a LoyaltyProgram whose referral is null.
        return GetPersonalPromosQuery.LoyaltyProgram(
            referral = referral
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.LoyaltyProgram) {
        writer.name("referral")
        // A null referral is written as JSON null under the referral key rather than left out.
        `GetPersonalPromosQuery_ResponseAdapter$Referral`.obj(false).nullable().toJson(writer, customScalarAdapters, value.referral)
    }

    val FIELD_NAMES = listOf("referral")

}
