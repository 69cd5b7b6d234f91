/*
 * Converts the filtersConfig part of a promo list filter config response into
 * PromoListFilterConfigQuery.Data and writes it back. Data reads the top-level filtersConfig field
 * and passes it to FiltersConfig. FiltersConfig reads __typename, rewinds, and lets
 * FilterConfigFragmentImpl_ResponseAdapter parse the fragment from that same object. The result
 * holds both the type name and the parsed fragment. Writing emits __typename followed by the
 * fragment fields in one flat object, which is the same layout that reading expects.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoListFilterConfigQuery
import ru.dratevik.app.fragment.FilterConfigFragment
import ru.dratevik.app.fragment.FilterConfigFragmentImpl_ResponseAdapter

public object PromoListFilterConfigQuery_ResponseAdapter {
  public object Data : Adapter<PromoListFilterConfigQuery.Data> {
    /**
     * Index 0 from selectName means filtersConfig; any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("filtersConfig")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoListFilterConfigQuery.Data {
      var filtersConfig: PromoListFilterConfigQuery.FiltersConfig? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers filtersConfig, and the rewind in FiltersConfig depends on that
          // buffering to read the object a second time.
          0 -> filtersConfig = PromoListFilterConfigQuery_ResponseAdapter.FiltersConfig.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A body without filtersConfig leaves the variable null, and the !! then throws a
      // NullPointerException.
      return PromoListFilterConfigQuery.Data(
        filtersConfig = filtersConfig!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoListFilterConfigQuery.Data
    ) {
      writer.name("filtersConfig")
      PromoListFilterConfigQuery_ResponseAdapter.FiltersConfig.obj(true).toJson(writer, customScalarAdapters, value.filtersConfig)
    }
  }

  public object FiltersConfig : Adapter<PromoListFilterConfigQuery.FiltersConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoListFilterConfigQuery.FiltersConfig {
      // This stays null if the object has no __typename, in which case the !! in the constructor
      // call throws.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The fragment adapter is called directly, not through obj, because the rewound reader is
      // already positioned inside the filtersConfig object opened by the wrapper from Data.
      val filterConfigFragment: FilterConfigFragment =
          FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.fromJson(reader, customScalarAdapters)

      return PromoListFilterConfigQuery.FiltersConfig(
        __typename = __typename!!,
        filterConfigFragment = filterConfigFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromoListFilterConfigQuery.FiltersConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written without a name of their own, so they follow __typename in
      // the same object.
      FilterConfigFragmentImpl_ResponseAdapter.FilterConfigFragment.toJson(writer, customScalarAdapters, value.filterConfigFragment)
    }
  }
}
