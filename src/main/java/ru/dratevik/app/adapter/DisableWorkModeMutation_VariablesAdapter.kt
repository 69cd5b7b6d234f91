/*
 * Serializes the variables of DisableWorkModeMutation. toJson forwards to serializeVariables,
 * which writes the update field through UpdateProfile_InputAdapter. Reading variables back is
 * refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.DisableWorkModeMutation
import ru.dratevik.app.type.adapter.UpdateProfile_InputAdapter

object DisableWorkModeMutation_VariablesAdapter : Adapter<DisableWorkModeMutation> {

    /**
     * Variables only travel outward, so any attempt to parse them throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableWorkModeMutation =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableWorkModeMutation) =
            serializeVariables(writer, customScalarAdapters, value)

    /**
     * Writes just the update name and its value; obj(false) adds the begin and end markers of the
     * nested input object.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableWorkModeMutation) {
        writer.name("update")
        UpdateProfile_InputAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.update)
    }
}
