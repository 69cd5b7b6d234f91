/*
 * Converts the JSON response of UpdateProfileMutation into its nested Kotlin classes and back.
 * Data reads the updateProfile object through UpdateProfile, which in turn reads
 * favoritePharmacies through FavoritePharmacies. Each of those two inner adapters reads its listed
 * fields, rewinds the object and hands the whole object again to a fragment adapter. Writing
 * follows the same nesting, and each fragment's fields go into the enclosing object after the
 * listed fields.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateProfileMutation
import ru.dratevik.app.fragment.FavoritePharmacyFragmentImpl_ResponseAdapter
import ru.dratevik.app.fragment.UserProfileFragmentImpl_ResponseAdapter

object UpdateProfileMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branch below
     * maps 0 to updateProfile.
     */
    private val RESPONSE_KEYS: List<String>  = listOf("updateProfile")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Data {
      var _updateProfile: UpdateProfileMutation.UpdateProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) opens the nested object and buffers it, which is what lets UpdateProfile
          // rewind and read the same object a second time for its fragment.
          0 -> _updateProfile = UpdateProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updateProfile never matched, the !! throws NullPointerException rather than building a
      // Data without a profile.
      return UpdateProfileMutation.Data(
        updateProfile = _updateProfile!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj(true).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object FavoritePharmacies : Adapter<UpdateProfileMutation.FavoritePharmacies> {
    /**
     * Only __typename is picked out here; the other fields of this object are left for the
     * fragment adapter to read after the rewind.
     */
    private val RESPONSE_KEYS: List<String>  = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.FavoritePharmacies {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment sees all of its
      // fields. This works because the caller opened this object with obj(true).
      reader.rewind()
      val favoritePharmacyFragment = FavoritePharmacyFragmentImpl_ResponseAdapter.FavoritePharmacyFragment.fromJson(reader, customScalarAdapters)
      return UpdateProfileMutation.FavoritePharmacies(
        __typename = __typename!!,
        favoritePharmacyFragment = favoritePharmacyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.FavoritePharmacies) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same object as
      // __typename instead of into a nested one.
      FavoritePharmacyFragmentImpl_ResponseAdapter.FavoritePharmacyFragment.toJson(writer, customScalarAdapters, value.favoritePharmacyFragment)
    }
  }

  object UpdateProfile : Adapter<UpdateProfileMutation.UpdateProfile> {
    /**
     * Index 0 is __typename and 1 is favoritePharmacies, matching the two when branches below.
     */
    private val RESPONSE_KEYS: List<String>  = listOf("__typename", "favoritePharmacies")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.UpdateProfile {
      var __typename: String? = null
      var _favoritePharmacies: UpdateProfileMutation.FavoritePharmacies? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _favoritePharmacies = FavoritePharmacies.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After this rewind, UserProfileFragment parses the whole updateProfile object again. Both
      // __typename and favoritePharmacies must still have been found above, or the !! below
      // throws.
      reader.rewind()
      val userProfileFragment = UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.fromJson(reader, customScalarAdapters)
      return UpdateProfileMutation.UpdateProfile(
        __typename = __typename!!,
        favoritePharmacies = _favoritePharmacies!!,
        userProfileFragment = userProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.UpdateProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("favoritePharmacies")
      FavoritePharmacies.obj(true).toJson(writer, customScalarAdapters, value.favoritePharmacies)
      // Written last and without a name, so the fragment's fields merge into the updateProfile
      // object alongside __typename and favoritePharmacies.
      UserProfileFragmentImpl_ResponseAdapter.UserProfileFragment.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
  }
}
