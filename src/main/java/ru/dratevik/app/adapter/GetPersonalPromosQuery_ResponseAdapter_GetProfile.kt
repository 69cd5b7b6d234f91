/*
 * Maps the profile object to GetPersonalPromosQuery.GetProfile, pairing an optional list of promo
 * codes with a required loyalty program. Each field goes to its own adapter: promocodes to the
 * Promocode adapter lifted by obj, list and nullable, and loyaltyProgram to the LoyaltyProgram
 * adapter. The Data adapter reaches this one, and this one in turn reaches those two.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPersonalPromosQuery

object `GetPersonalPromosQuery_ResponseAdapter$GetProfile` : Adapter<GetPersonalPromosQuery.GetProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.GetProfile {
        var promocodes: List<GetPersonalPromosQuery.Promocode>? = null
        var loyaltyProgram: GetPersonalPromosQuery.LoyaltyProgram? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() lets a JSON null pass through as null. Otherwise list() reads an
                // array and obj(false) reads each element as an object, so an empty array gives an
                // empty list.
                0 -> promocodes = `GetPersonalPromosQuery_ResponseAdapter$Promocode`.obj(false).list().nullable().fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> loyaltyProgram = `GetPersonalPromosQuery_ResponseAdapter$LoyaltyProgram`.obj(false).fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // promocodes stays null when its key is absent or null, while a missing loyaltyProgram
        // makes !! throw.
        return GetPersonalPromosQuery.GetProfile(
            promocodes = promocodes,
            loyaltyProgram = loyaltyProgram!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.GetProfile) {
        writer.name("promocodes")
        `GetPersonalPromosQuery_ResponseAdapter$Promocode`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.promocodes)
        writer.name("loyaltyProgram")
        `GetPersonalPromosQuery_ResponseAdapter$LoyaltyProgram`.obj(false).toJson(writer, customScalarAdapters, value.loyaltyProgram)
    }

    val FIELD_NAMES = listOf("promocodes", "loyaltyProgram")

}
