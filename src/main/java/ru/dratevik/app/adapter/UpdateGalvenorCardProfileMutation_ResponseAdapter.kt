/*
 * Reads and writes the JSON result of the Galvenor card profile update mutation. Data reads
 * updateProfile, UpdateProfile reads loyaltyProgram, and LoyaltyProgram reads __typename and then
 * hands the same object to LoyaltyProgramFragmentImpl_ResponseAdapter to fill
 * loyaltyProgramFragment. Writing walks the same nesting, and the fragment's fields are written
 * after __typename inside the same object. Each level gathers its fields in nullable locals and
 * requires them once its loop ends.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateGalvenorCardProfileMutation
import ru.dratevik.app.fragment.LoyaltyProgramFragment
import ru.dratevik.app.fragment.LoyaltyProgramFragmentImpl_ResponseAdapter

object UpdateGalvenorCardProfileMutation_ResponseAdapter {

  object Data : Adapter<UpdateGalvenorCardProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateGalvenorCardProfileMutation.Data {
      // Null until the key arrives. A response without updateProfile makes the !! below throw
      // NullPointerException.
      var _updateProfile: UpdateGalvenorCardProfileMutation.UpdateProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile =
              UpdateProfile.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateGalvenorCardProfileMutation.Data(
          updateProfile = _updateProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateGalvenorCardProfileMutation.Data,
    ) {
      writer.name("updateProfile")
      UpdateProfile.obj(false).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateGalvenorCardProfileMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("loyaltyProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateGalvenorCardProfileMutation.UpdateProfile {
      var _loyaltyProgram: UpdateGalvenorCardProfileMutation.LoyaltyProgram? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the loyaltyProgram object in memory. LoyaltyProgram.fromJson relies
          // on this when it calls reader.rewind() to read the object a second time.
          0 -> _loyaltyProgram =
              LoyaltyProgram.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateGalvenorCardProfileMutation.UpdateProfile(
          loyaltyProgram = _loyaltyProgram!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateGalvenorCardProfileMutation.UpdateProfile,
    ) {
      writer.name("loyaltyProgram")
      LoyaltyProgram.obj(true).toJson(writer, customScalarAdapters,
          value.loyaltyProgram)
    }
  }

  object LoyaltyProgram : Adapter<UpdateGalvenorCardProfileMutation.LoyaltyProgram> {
    /**
     * Only __typename is picked out here. Every other key of the object is left for the fragment
     * adapter, which reads after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateGalvenorCardProfileMutation.LoyaltyProgram {
      var __typename: String? = null

      // Declared outside the loop because it is filled only after the loop and the rewind, not by
      // any matched key.
      var loyaltyProgramFragment: LoyaltyProgramFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read its own fields
      reader.rewind()
      // Reads the fragment's fields from the rewound object. The result is passed on without a
      // null check, unlike __typename.
      loyaltyProgramFragment = LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.readLoyaltyProgram(reader, customScalarAdapters)
      return UpdateGalvenorCardProfileMutation.LoyaltyProgram(
        __typename = __typename!!,
        loyaltyProgramFragment = loyaltyProgramFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateGalvenorCardProfileMutation.LoyaltyProgram,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename. No name is
      // written before this call, so the fragment is not nested under a key of its own.
      LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.writeLoyaltyProgram(writer, customScalarAdapters, value.loyaltyProgramFragment)
    }
  }
}
