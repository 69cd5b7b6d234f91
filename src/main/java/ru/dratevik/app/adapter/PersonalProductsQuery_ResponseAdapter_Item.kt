/*
 * Reads one personal-products item in two passes over the same JSON object: first its __typename,
 * then, after rewinding, the product summary fragment's fields. Writing reverses this, putting
 * __typename and the fragment's keys into one flat object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.PersonalProductsQuery
import ru.dratevik.app.fragment.ProductSummaryFragmentImpl_ResponseAdapter

object PersonalProductsQuery_ResponseAdapter_Item : Adapter<PersonalProductsQuery.Item> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalProductsQuery.Item {
    var typename: String? = null

    while (true) {
      // Keys other than __typename are passed over here and picked up by the fragment adapter in
      // the second pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment's fields
    reader.rewind()
    // The rewind before this line only works on a buffered reader. The personal-products adapter
    // supplies one by wrapping this adapter in obj(true).
    val productSummaryFragment = ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException.
    return PersonalProductsQuery.Item(
      __typename = typename!!,
      productSummaryFragment = productSummaryFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalProductsQuery.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductSummaryFragmentImpl_ResponseAdapter.ProductSummaryFragment.toJson(writer, customScalarAdapters, value.productSummaryFragment)
  }
}
