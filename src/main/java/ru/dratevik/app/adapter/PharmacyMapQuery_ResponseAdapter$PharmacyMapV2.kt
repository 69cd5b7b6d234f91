/*
 * Reads and writes one pharmacyMapV2 entry, which may be a cluster, a pharmacy or some other type.
 * fromJson first reads only __typename. For each of the two fragments it then checks whether that
 * typename satisfies the fragment's type condition and, if so, rewinds and parses the whole object
 * again with the fragment adapter. The rewinds depend on the caller supplying a buffered reader,
 * which the Data adapter does with obj(true). toJson writes __typename followed by the fields of
 * whichever fragments are present.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import ru.dratevik.app.PharmacyMapQuery
import ru.dratevik.app.fragment.ItemMapCluster
import ru.dratevik.app.fragment.ItemMapClusterImpl_ResponseAdapter
import ru.dratevik.app.fragment.ItemMapPharmacy
import ru.dratevik.app.fragment.ItemMapPharmacyImpl_ResponseAdapter

public object `PharmacyMapQuery_ResponseAdapter$PharmacyMapV2` : Adapter<PharmacyMapQuery.PharmacyMapV2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyMapQuery.PharmacyMapV2 {
    var __typename: String? = null
    var itemMapCluster: ItemMapCluster? = null
    var itemMapPharmacy: ItemMapPharmacy? = null

    // The type conditions below are evaluated against the variables held in this context.
    val adapterContext = customScalarAdapters.adapterContext

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Fragment selection cannot happen without a typename, so a missing one is an error rather
    // than an entry with no fragments.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // For example, the typename "Cluster" fills itemMapCluster and leaves itemMapPharmacy null,
    // while a typename matching neither condition leaves both null.
    if (possibleTypes("Cluster").evaluate(adapterContext.variables(), __typename!!, adapterContext, null)) {
      // rewind returns to the start of the object so the fragment adapter sees every field,
      // including __typename.
      reader.rewind()
      itemMapCluster = ItemMapClusterImpl_ResponseAdapter.ItemMapCluster.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("Pharmacy").evaluate(adapterContext.variables(), __typename!!, adapterContext, null)) {
      reader.rewind()
      itemMapPharmacy = ItemMapPharmacyImpl_ResponseAdapter.ItemMapPharmacy.fromJson(reader, customScalarAdapters)
    }

    return PharmacyMapQuery.PharmacyMapV2(
      __typename = __typename!!,
      itemMapCluster = itemMapCluster,
      itemMapPharmacy = itemMapPharmacy
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyMapQuery.PharmacyMapV2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields are written flat into the same object, with no nested key, matching the way
    // they were read from it.
    value.itemMapCluster?.let { ItemMapClusterImpl_ResponseAdapter.ItemMapCluster.toJson(writer,
        customScalarAdapters, it) }

    value.itemMapPharmacy?.let { ItemMapPharmacyImpl_ResponseAdapter.ItemMapPharmacy.toJson(writer,
        customScalarAdapters, it) }
  }
}
