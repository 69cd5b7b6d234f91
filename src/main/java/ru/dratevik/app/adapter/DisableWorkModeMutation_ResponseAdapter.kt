/*
 * Reads and writes the JSON response of DisableWorkModeMutation. Data handles the top-level object
 * and hands its single updateProfile field to UpdateProfile, which reads the isEmployee boolean.
 * Each nested object goes through obj(false), which wraps the adapter's field loop in the object's
 * begin and end markers. Both fields are required, so a response missing either one fails at the
 * matching !! step.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.DisableWorkModeMutation

/**
 * ðŸ”¹ Adapters for DisableWorkModeMutation
 */
object DisableWorkModeMutation_ResponseAdapter {

    object Data : Adapter<DisableWorkModeMutation.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableWorkModeMutation.Data {

            var _updateProfile: DisableWorkModeMutation.UpdateProfile? = null

            // The loop walks the object's names; selectName returns 0 for updateProfile, and any
            // other result ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _updateProfile = UpdateProfile.obj(false)
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // If the response had no updateProfile, the variable is still null and !! throws
            // NullPointerException here.
            val updateProfile = _updateProfile!!

            return DisableWorkModeMutation.Data(updateProfile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableWorkModeMutation.Data) {

            writer.name("updateProfile")

            UpdateProfile.obj(false)
                .toJson(writer, customScalarAdapters, value.updateProfile)

        }

        /**
         * The order of this list sets the indexes that the when branches in fromJson match
         * against.
         */
        val RESPONSE_NAMES = listOf("updateProfile")
    }

    object UpdateProfile : Adapter<DisableWorkModeMutation.UpdateProfile> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableWorkModeMutation.UpdateProfile {

            var _isEmployee: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isEmployee = BooleanAdapter
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // For {"isEmployee": true} this yields UpdateProfile(true); a missing isEmployee
            // throws here instead.
            val isEmployee = _isEmployee!!

            return DisableWorkModeMutation.UpdateProfile(isEmployee)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableWorkModeMutation.UpdateProfile) {

            writer.name("isEmployee")

            BooleanAdapter
                .toJson(writer, customScalarAdapters, value.isEmployee)

        }

        val RESPONSE_NAMES = listOf("isEmployee")
    }
}
