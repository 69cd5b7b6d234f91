/*
 * Converts the favorite-pharmacy fragment between Apollo JSON and its Kotlin model. The outer
 * adapter handles the "items" array and the "total" count, and passes each array element to the
 * Item adapter. Item reads only __typename itself, then rewinds and lets the PharmacyFragment
 * adapter parse the same element again. Elements are wrapped with obj(true), which buffers each
 * one so that the rewind is possible.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.ArrayList

object FavoritePharmacyFragmentImpl_ResponseAdapter {

  object FavoritePharmacyFragment : Adapter<ru.dratevik.app.fragment.FavoritePharmacyFragment> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
      "total"
    )

    @JvmStatic
    fun readFavoritePharmacyFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FavoritePharmacyFragment {
      // Both fields start as null and are filled as their keys appear, in any order. If a key is
      // absent, the !! in the constructor call throws NullPointerException.
      var _items: List<ru.dratevik.app.fragment.FavoritePharmacyFragment.Item>? = null
      var _total: Int? = null
      loop@ while (true) {
        // selectName gives the key's index in RESPONSE_NAMES: 0 for "items" and 1 for "total". Any
        // other result ends the loop, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element, which lets Item.fromJson rewind inside it.
          0 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ru.dratevik.app.fragment.FavoritePharmacyFragment(
        items = _items!!,
        total = _total!!
      )
    }

    /**
     * Writes only names and values; this method never calls beginObject or endObject, so the
     * caller must have the object open.
     */
    @JvmStatic
    fun writeFavoritePharmacyFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FavoritePharmacyFragment) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FavoritePharmacyFragment =
        readFavoritePharmacyFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.FavoritePharmacyFragment) {
      writeFavoritePharmacyFragment(writer, customScalarAdapters, value)
    }
  }

  /**
   * Handles one element of the "items" array. It must sit behind obj(true) because fromJson calls
   * rewind.
   */
  object Item : Adapter<ru.dratevik.app.fragment.FavoritePharmacyFragment.Item> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.FavoritePharmacyFragment.Item {
      var _typename: String? = null
      // This first pass captures only __typename and runs until selectName reports no further
      // listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment adapter can read it as a whole
      reader.rewind()

      // Reads the whole element a second time, after the rewind, so the nested fragment sees every
      // field of the element.
      val _fragments_pharmacyFragment: PharmacyFragment =
          PharmacyFragmentImpl_ResponseAdapter.PharmacyFragment.fromJson(reader, customScalarAdapters)

      return ru.dratevik.app.fragment.FavoritePharmacyFragment.Item(
        __typename = _typename!!,
        pharmacyFragment = _fragments_pharmacyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.FavoritePharmacyFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // Runs while the element's JSON object is still open, so the fragment's fields land beside
      // __typename in one object.
      PharmacyFragmentImpl_ResponseAdapter.PharmacyFragment.toJson(writer,
          adapters, value.pharmacyFragment)

    }
  }
}
