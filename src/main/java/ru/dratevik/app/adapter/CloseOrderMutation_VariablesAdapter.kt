/*
 * Writes the closeOrder variables as JSON name/value pairs for
 * CloseOrderMutation.serializeVariables. It only writes, and every attempt to read throws.
 * regionID and orderID always go out as strings and returnItemsToBasket as a fixed false. reason
 * is written only when its Optional is present.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.CloseOrderMutation
import ru.dratevik.app.type.adapter.OrderCancellationReasonInput_InputAdapter

/** Input adapter for the variables of the `closeOrder` mutation. */
object CloseOrderMutation_VariablesAdapter : Adapter<CloseOrderMutation> {
    /**
     * The variables are only sent, so every call to this method throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseOrderMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CloseOrderMutation,
    ) {
        // Writes bare pairs without opening an object, so the caller must already have begun the
        // variables object.
        writeVariables(writer, customScalarAdapters, value)
    }

    fun writeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CloseOrderMutation,
    ) {
        writer.name("regionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
        writer.name("orderID")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderID)
        // Sent as false on every request, because the document declares this variable as a
        // required Boolean and CloseOrderMutation has no property for it.
        writer.name("returnItemsToBasket")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
        // When the Optional is Absent, the reason key is left out. Present(null) still writes the
        // key, with a JSON null.
        if (value.reason is Optional.Present) {
            writer.name("reason")
            // present() unwraps the Optional and nullable() lets a null value through. obj()
            // writes the fields of the input object inside braces.
            OrderCancellationReasonInput_InputAdapter.obj().nullable().present().toJson(writer,
                customScalarAdapters, value.reason)
        }
    }
}
