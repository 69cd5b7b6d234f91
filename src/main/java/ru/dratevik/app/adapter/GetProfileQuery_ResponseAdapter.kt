/*
 * Converts the JSON response of the profile query to and from data objects. Data holds getProfile.
 * GetProfile reads __typename and favoritePharmacies, then a user-profile fragment from the same
 * object. FavoritePharmacies reads __typename, then a favourite-pharmacy fragment. Both inner
 * levels read their object twice, first for their own keys and then, after rewind(), for the
 * fragment, so each is wrapped with obj(true) by its parent. Required keys missing from the
 * response leave nulls that the !! checks turn into exceptions, and toJson writes the same shape,
 * merging fragment fields into the enclosing object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProfileQuery
import ru.dratevik.app.fragment.FavoritePharmacyFragmentImpl_ResponseAdapter
import ru.dratevik.app.fragment.UserProfileFragmentImpl_ResponseAdapter

object GetProfileQuery_ResponseAdapter {
    object Data : Adapter<GetProfileQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("getProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProfileQuery.Data {
            var getProfile: GetProfileQuery.GetProfile? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the profile object because GetProfile.fromJson rewinds it.
                    // Reading the single getProfile key is the only step at this level.
                    0 -> getProfile = GetProfileQuery_ResponseAdapter.GetProfile.obj(
                        true
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetProfileQuery.Data(
                getProfile = getProfile!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetProfileQuery.Data
        ) {
            writer.name("getProfile")
            GetProfileQuery_ResponseAdapter.GetProfile.obj(true)
                .toJson(writer, customScalarAdapters, value.getProfile)
        }
    }

    object FavoritePharmacies : Adapter<GetProfileQuery.FavoritePharmacies> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The first pass keeps only __typename. rewind() then replays the buffered object from its
         * start so the pharmacy fragment adapter can take its fields from the same JSON.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProfileQuery.FavoritePharmacies {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again to fill the fragment fields
            reader.rewind()
            val favoritePharmacyFragment = FavoritePharmacyFragmentImpl_ResponseAdapter.FavoritePharmacyFragment.fromJson(reader, customScalarAdapters)

            return GetProfileQuery.FavoritePharmacies(
                __typename = __typename!!,
                favoritePharmacyFragment = favoritePharmacyFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetProfileQuery.FavoritePharmacies
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written without a key of their own, so they land beside
            // __typename in the same object.
            FavoritePharmacyFragmentImpl_ResponseAdapter.FavoritePharmacyFragment.toJson(writer, customScalarAdapters, value.favoritePharmacyFragment)

        }
    }

    object GetProfile : Adapter<GetProfileQuery.GetProfile> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "favoritePharmacies")

        /**
         * Reads two keys in one pass: index 0 is __typename and index 1 is the nested
         * favoritePharmacies object. The loop stops on any other result of selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProfileQuery.GetProfile {
            var __typename: String? = null
            var favoritePharmacies: GetProfileQuery.FavoritePharmacies? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested object is buffered too, because FavoritePharmacies.fromJson
                    // rewinds it. That rewind is separate from the one on the outer profile object
                    // below.
                    1 -> favoritePharmacies = GetProfileQuery_ResponseAdapter.FavoritePharmacies.obj(
                        true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again to fill the fragment fields
            reader.rewind()
            // After rewind(), the user-profile fragment reads the same profile object from the
            // start, so it can take fields that the loop above did not store.
            val userProfileFragment = UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.fromJson(reader, customScalarAdapters)

            // Both __typename and favoritePharmacies must have been present; either one missing
            // makes its !! throw here.
            return GetProfileQuery.GetProfile(
                __typename = __typename!!,
                favoritePharmacies = favoritePharmacies!!,
                userProfileFragment = userProfileFragment,

                )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetProfileQuery.GetProfile
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Output order is __typename, favoritePharmacies, then the fragment fields. fromJson
            // does not rely on this order, since it matches keys by name and rewinds for the
            // fragment.
            writer.name("favoritePharmacies")
            GetProfileQuery_ResponseAdapter.FavoritePharmacies.obj(true).toJson(writer, customScalarAdapters, value.favoritePharmacies)

            UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.toJson(writer, customScalarAdapters, value.userProfileFragment)

        }
    }
}
