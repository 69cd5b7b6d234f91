/*
 * Converts the mutation's JSON reply into CloseOrderMutation.Data and back, reading and writing
 * the single cancelOrder Boolean through Apollo's BooleanAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CloseOrderMutation

/** Response adapters for the `closeOrder` mutation. */
object CloseOrderMutation_ResponseAdapter {
    object Data : Adapter<CloseOrderMutation.Data> {
        private val responseNames: List<String> = listOf("cancelOrder")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseOrderMutation.Data {
            var _cancelOrder: Boolean? = null
            // Reads names for as long as selectName returns 0 for cancelOrder; any other result
            // ends the loop.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _cancelOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws NullPointerException when the loop ended without seeing cancelOrder.
            return CloseOrderMutation.Data(
                cancelOrder = _cancelOrder!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CloseOrderMutation.Data,
        ) {
            // Writes no beginObject or endObject; the obj() wrapper applied in
            // CloseOrderMutation.adapter supplies the object braces.
            writer.name("cancelOrder")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelOrder)
        }
    }
}
