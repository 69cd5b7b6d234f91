/*
 * Reads and writes the goods-of-day query response. Data holds one required goodsOfDay object.
 * GoodsOfDay takes its __typename in a first pass, rewinds the reader, and then hands the same
 * object to DataImpl_ResponseAdapter.Data.readData for the remaining fields. Writing mirrors this:
 * it emits __typename and then lets writeData add its fields to the same object. Because of the
 * rewind, goodsOfDay is wrapped with obj(true) on both the read and the write path.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GoodsOfDayQuery
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter

object GoodsOfDayQuery_ResponseAdapter {
  object Data: Adapter<GoodsOfDayQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "goodsOfDay"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GoodsOfDayQuery.Data {
      var goodsOfDay: GoodsOfDayQuery.GoodsOfDay? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // goodsOfDay is required, so a response without it fails at the !! below.
          0 -> goodsOfDay = GoodsOfDay.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GoodsOfDayQuery.Data(
        goodsOfDay = goodsOfDay!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GoodsOfDayQuery.Data
    ) {
      writer.name("goodsOfDay")
      GoodsOfDay.obj(true).toJson(writer, customScalarAdapters, value.goodsOfDay)
    }
  }

  object GoodsOfDay: Adapter<GoodsOfDayQuery.GoodsOfDay> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GoodsOfDayQuery.GoodsOfDay {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // readData starts again from the rewound position, so it sees the fields that the first pass
      // skipped.
      val data = DataImpl_ResponseAdapter.Data.readData(reader, customScalarAdapters)
      return GoodsOfDayQuery.GoodsOfDay(
        __typename = typename!!,
        data = data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GoodsOfDayQuery.GoodsOfDay
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written for data, so its fields sit beside __typename in the same object.
      DataImpl_ResponseAdapter.Data.writeData(writer, customScalarAdapters, value.data)
    }
  }
}
