/*
 * Reads and writes the top-level data object of the personal promos query, which holds only
 * getProfile. It hands the profile's own fields to the GetProfile adapter wrapped by obj(false).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPersonalPromosQuery

object `GetPersonalPromosQuery_ResponseAdapter$Data` : Adapter<GetPersonalPromosQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.Data {
        var getProfile: GetPersonalPromosQuery.GetProfile? = null

        while (true) {
            // With a single-entry FIELD_NAMES, index 0 is getProfile, and any other result from
            // selectName stops the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> getProfile = `GetPersonalPromosQuery_ResponseAdapter$GetProfile`.obj(false).fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // A response without getProfile fails here with NullPointerException from !!.
        return GetPersonalPromosQuery.Data(
            getProfile = getProfile!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.Data) {
        writer.name("getProfile")
        `GetPersonalPromosQuery_ResponseAdapter$GetProfile`.obj(false).toJson(writer, customScalarAdapters, value.getProfile)
    }

    val FIELD_NAMES = listOf("getProfile")

}
