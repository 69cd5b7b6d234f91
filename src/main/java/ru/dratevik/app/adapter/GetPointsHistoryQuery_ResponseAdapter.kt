/*
 * Converts the JSON response of the points-history query to and from nested data objects, one
 * adapter per level: Data holds getProfile, GetProfile holds loyaltyProgram, LoyaltyProgram holds
 * historyPoints, and HistoryPoints holds __typename plus a fragment. Reading flows top-down, and
 * each level wraps the next with obj so that adapter consumes the nested object's braces. Every
 * field is required: a key that never appears leaves its local variable null, and the !! at
 * construction then throws. Only HistoryPoints reads its object twice, so it alone is wrapped with
 * obj(true) to get a buffered reader.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPointsHistoryQuery
import ru.dratevik.app.fragment.DiscountPointsHistoryFragmentImpl_ResponseAdapter_DiscountPointsHistoryFragment

object GetPointsHistoryQuery_ResponseAdapter {
  object Data : Adapter<GetPointsHistoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getProfile")

    /**
     * Reads keys until selectName gives anything but 0. For {"getProfile":{...}}, the single match
     * hands the inner object to the GetProfile adapter. A repeated key would overwrite the earlier
     * value, because each match reassigns the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsHistoryQuery.Data {
      var getProfile: GetPointsHistoryQuery.GetProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getProfile = GetPointsHistoryQuery_ResponseAdapter.GetProfile.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when getProfile never appeared in the response, instead of
      // building Data without a profile.
      return GetPointsHistoryQuery.Data(
        getProfile = getProfile!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsHistoryQuery.Data
    ) {
      // The key is written here because the wrapped GetProfile adapter writes only the nested
      // object and its contents, not the name in front of it.
      writer.name("getProfile")
      GetPointsHistoryQuery_ResponseAdapter.GetProfile.obj(
          false).toJson(writer, customScalarAdapters, value.getProfile)
    }
  }

  object GetProfile : Adapter<GetPointsHistoryQuery.GetProfile> {
    val RESPONSE_NAMES: List<String> = listOf("loyaltyProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsHistoryQuery.GetProfile {
      var loyaltyProgram: GetPointsHistoryQuery.LoyaltyProgram? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loyaltyProgram =
              GetPointsHistoryQuery_ResponseAdapter.LoyaltyProgram.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPointsHistoryQuery.GetProfile(
        loyaltyProgram = loyaltyProgram!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsHistoryQuery.GetProfile
    ) {
      writer.name("loyaltyProgram")
      GetPointsHistoryQuery_ResponseAdapter.LoyaltyProgram.obj(
          false).toJson(writer, customScalarAdapters, value.loyaltyProgram)
    }
  }

  object HistoryPoints : Adapter<GetPointsHistoryQuery.HistoryPoints> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object in two passes over the buffered reader that obj(true) supplies. The loop
     * takes only __typename, then rewind() returns to the start of the same object so the fragment
     * adapter can read its own fields from it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsHistoryQuery.HistoryPoints {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again to fill the fragment fields
      reader.rewind()
      // Must come after rewind(), because the fragment adapter has to start at the object's
      // beginning rather than at its end. The fragment result is kept as one value instead of
      // being split into separate fields.
      val discountPointsHistoryFragment = DiscountPointsHistoryFragmentImpl_ResponseAdapter_DiscountPointsHistoryFragment.fromJson(reader, customScalarAdapters)

      return GetPointsHistoryQuery.HistoryPoints(
        __typename = __typename!!,
        discountPointsHistoryFragment =
            discountPointsHistoryFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsHistoryQuery.HistoryPoints
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here: the fragment's fields go straight into the same object after
      // __typename, mirroring how fromJson reads both from one object.
      DiscountPointsHistoryFragmentImpl_ResponseAdapter_DiscountPointsHistoryFragment.toJson(writer, customScalarAdapters, value.discountPointsHistoryFragment)
    }
  }

  object LoyaltyProgram : Adapter<GetPointsHistoryQuery.LoyaltyProgram> {
    val RESPONSE_NAMES: List<String> = listOf("historyPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPointsHistoryQuery.LoyaltyProgram {
      var historyPoints: GetPointsHistoryQuery.HistoryPoints? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with obj(true) because HistoryPoints.fromJson calls rewind(), which needs the
          // object buffered. toJson below uses the same wrapper.
          0 -> historyPoints =
              GetPointsHistoryQuery_ResponseAdapter.HistoryPoints.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPointsHistoryQuery.LoyaltyProgram(
        historyPoints = historyPoints!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPointsHistoryQuery.LoyaltyProgram
    ) {
      writer.name("historyPoints")
      GetPointsHistoryQuery_ResponseAdapter.HistoryPoints.obj(true)
          .toJson(writer, customScalarAdapters, value.historyPoints)
    }
  }
}
