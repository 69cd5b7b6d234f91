/*
 * Maps the history fragment's single "items" field to and from JSON. list() reads the JSON array,
 * each element is handled by the item adapter inside its own object via obj(false), and nullable()
 * lets the whole array be null.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DiscountPointsHistoryFragmentImpl_ResponseAdapter_DiscountPointsHistoryFragment : Adapter<DiscountPointsHistoryFragment> {
  /**
   * With one name, selectName yields 0 for "items", and any other result ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("items")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscountPointsHistoryFragment {
    var items: List<DiscountPointsHistoryFragment.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> items = DiscountPointsHistoryFragmentImpl_ResponseAdapter_Item.obj(false).list()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing key and an explicit null both give items = null.
    return DiscountPointsHistoryFragment(
      items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscountPointsHistoryFragment
  ) {
    writer.name("items")
    // A null list is written as JSON null under "items".
    DiscountPointsHistoryFragmentImpl_ResponseAdapter_Item.obj(false).list()
        .nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
