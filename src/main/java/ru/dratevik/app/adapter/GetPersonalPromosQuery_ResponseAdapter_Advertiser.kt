/*
 * Converts the advertiser JSON object, with its required name and erid strings, to and from
 * GetPersonalPromosQuery.Advertiser. The Referral adapter reads and writes it through obj(false),
 * which handles the surrounding braces.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPersonalPromosQuery

object `GetPersonalPromosQuery_ResponseAdapter$Advertiser`: Adapter<GetPersonalPromosQuery.Advertiser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.Advertiser {
        var name: String? = null
        var erid: String? = null

        while (true) {
            // selectName yields the position of a key in FIELD_NAMES, so index 0 is name and 1 is
            // erid, and any other result ends the loop. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> erid = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // If either key was absent, its !! throws NullPointerException, so both fields are
        // required.
        return GetPersonalPromosQuery.Advertiser(
            name = name!!,
            erid = erid!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.Advertiser) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("erid")
        StringAdapter.toJson(writer, customScalarAdapters, value.erid)
    }

    val FIELD_NAMES = listOf("name", "erid")

}
