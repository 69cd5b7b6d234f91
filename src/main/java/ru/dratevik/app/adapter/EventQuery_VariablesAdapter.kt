/*
 * Writes the variables of EventQuery as three named values: regionID and eventAlias come from the
 * query, while filterType is fixed. fromJson refuses to parse, because this adapter only produces
 * JSON.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.EventQuery
import ru.dratevik.app.type.FiltersConfigType
import ru.dratevik.app.type.adapter.FiltersConfigType_ResponseAdapter

object EventQuery_VariablesAdapter : Adapter<EventQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventQuery =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery) =
            serializeVariables(writer, customScalarAdapters, value)

    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventQuery) {


        // regionID and eventAlias go through StringAdapter, which writes them as JSON strings.
        writer.name("regionID")

        StringAdapter
                .toJson(writer, customScalarAdapters, value.regionID)

        writer.name("filterType")

        // filterType is always FiltersConfigType.event, whatever the query holds, and it is
        // encoded through the enum's response adapter.
        FiltersConfigType_ResponseAdapter.toJson(writer, customScalarAdapters, FiltersConfigType.event)

        writer.name("eventAlias")

        StringAdapter
                .toJson(writer, customScalarAdapters, value.eventAlias)

    }
}
