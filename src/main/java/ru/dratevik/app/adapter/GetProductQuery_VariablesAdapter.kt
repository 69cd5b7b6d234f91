/*
 * Writes the two string variables of the product query, regionID and slug, into a JSON object the
 * caller has already opened. Reading variables is not supported, and fromJson throws
 * IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery

object GetProductQuery_VariablesAdapter : Adapter<GetProductQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetProductQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetProductQuery
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * Both values go through StringAdapter, so each is emitted as a JSON string under its key,
     * regionID first and then slug. The method opens no object of its own.
     */
    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetProductQuery
    ) {
        writer.name("regionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
