/*
 * Serializes EventProductListQuery variables by writing productSearch through
 * ProductSearch_InputAdapter. toJson simply forwards to serializeVariables, and fromJson always
 * throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.EventProductListQuery
import ru.dratevik.app.type.adapter.ProductSearch_InputAdapter

object EventProductListQuery_VariablesAdapter : Adapter<EventProductListQuery> {

    /**
     * Variables are never parsed back, so reading them is an IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventProductListQuery =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventProductListQuery) =
            serializeVariables(writer, customScalarAdapters, value)

    /**
     * Only the productSearch name and value are written here; the nested object's braces come from
     * obj(false).
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventProductListQuery) {
        writer.name("productSearch")
        ProductSearch_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.productSearch)
    }
}
