/*
 * Turns each promo code object into GetPersonalPromosQuery.Promocode and back. All five fields
 * (id, title, description, value and expirationDate) are strings read and written with
 * StringAdapter. The GetProfile adapter calls it once per element of the promocodes array.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPersonalPromosQuery

object `GetPersonalPromosQuery_ResponseAdapter$Promocode`: Adapter<GetPersonalPromosQuery.Promocode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalPromosQuery.Promocode {
        // Each field starts as null, so after the loop a null marks a key that never appeared.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var value: String? = null
        var expirationDate: String? = null

        while (true) {
            // Branch numbers follow the order of FIELD_NAMES, so reordering that list without the
            // branches would put values into the wrong fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                3 -> value = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                4 -> expirationDate = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // All five fields are required: a promo code missing any of them, expirationDate included,
        // throws NullPointerException here. The exception propagates out of the list being read.
        return GetPersonalPromosQuery.Promocode(
            id = id!!,
            title = title!!,
            description = description!!,
            value = value!!,
            expirationDate = expirationDate!!
        )
    }

    /**
     * Keys are written in the same order as FIELD_NAMES, each followed by its string value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPersonalPromosQuery.Promocode) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("expirationDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }

    val FIELD_NAMES = listOf("id", "title", "description", "value", "expirationDate")

}
