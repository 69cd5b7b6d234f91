/*
 * Reads and writes the JSON response of GetFavoriteListQuery as a chain of three nested adapters:
 * Data holds getProfile, GetProfile holds favoriteProducts, and FavoriteProducts holds a list of
 * strings in items. Each fromJson matches keys against its RESPONSE_NAMES list and hands the
 * matched value down to the next adapter. Each toJson writes its one field along the same path of
 * nesting. Every field is required, so a response that lacks any of these keys fails at the !!
 * with a NullPointerException when the object is built.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetFavoriteListQuery

object GetFavoriteListQuery_ResponseAdapter {
  /**
   * @link GetFavoriteListQuery.Data
   */
  object Data : Adapter<GetFavoriteListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFavoriteListQuery.Data {
      // Stays null until key 0 is selected; the !! below turns a response that lacks getProfile
      // into a NullPointerException rather than a partial Data.
      var getProfile: GetFavoriteListQuery.GetProfile? = null

      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES. Index 0 is the only one
        // handled, so any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            getProfile = GetProfile.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return GetFavoriteListQuery.Data(
        getProfile = getProfile!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFavoriteListQuery.Data) {
      writer.name("getProfile")
      GetProfile.obj(false).toJson(writer, customScalarAdapters, value.getProfile)
    }
  }

  /**
   * @link GetFavoriteListQuery.GetProfile
   */
  object GetProfile : Adapter<GetFavoriteListQuery.GetProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
      "favoriteProducts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFavoriteListQuery.GetProfile {
      var favoriteProducts: GetFavoriteListQuery.FavoriteProducts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            favoriteProducts = FavoriteProducts.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return GetFavoriteListQuery.GetProfile(
        favoriteProducts = favoriteProducts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFavoriteListQuery.GetProfile) {
      writer.name("favoriteProducts")
      FavoriteProducts.obj(false).toJson(writer, customScalarAdapters, value.favoriteProducts)
    }
  }

  /**
   * @link GetFavoriteListQuery.FavoriteProducts
   */
  object FavoriteProducts : Adapter<GetFavoriteListQuery.FavoriteProducts> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFavoriteListQuery.FavoriteProducts {
      var items: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so both are read as
          // required values.
          0 -> items = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFavoriteListQuery.FavoriteProducts(
        items = items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFavoriteListQuery.FavoriteProducts) {
      writer.name("items")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
