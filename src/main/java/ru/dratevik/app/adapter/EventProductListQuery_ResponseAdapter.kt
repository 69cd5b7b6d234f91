/*
 * Decodes and encodes the EventProductListQuery response. Data reads the products field through
 * Products. Products first picks out __typename, then rewinds, and then lets
 * DataImpl_ResponseAdapter read the same object into the data fragment. Because of that second
 * pass, products is wrapped with obj(true), so its object is buffered and can be rewound.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.EventProductListQuery
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter

/**
 * üîπ Adapters for EventProductListQuery
 */
object EventProductListQuery_ResponseAdapter {

    object Data : Adapter<EventProductListQuery.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventProductListQuery.Data {

            var _products: EventProductListQuery.Products? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // true buffers the products object so that Products.fromJson can rewind over
                    // it.
                    0 -> _products = Products.obj(true)
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // products is required: a response without it throws NullPointerException here.
            val products = _products!!

            return EventProductListQuery.Data(products)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventProductListQuery.Data) {

            writer.name("products")

            Products.obj(true)
                .toJson(writer, customScalarAdapters, value.products)

        }

        val RESPONSE_NAMES = listOf("products")
    }

    object Products : Adapter<EventProductListQuery.Products> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventProductListQuery.Products {

            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter
                        .fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }

            }

            // Returns to the start of the products object. The fragment adapter then sees every
            // field, __typename included, and not only what is left after the loop.
            reader.rewind()

            val data = DataImpl_ResponseAdapter.Data.fromJson(reader, customScalarAdapters)

            // _typename!! fails if the object carried no __typename.
            return EventProductListQuery.Products(
                    __typename = _typename!!,
                    data = data
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventProductListQuery.Products) {

            writer.name("__typename")

            StringAdapter
                .toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter is called directly rather than through obj, so its fields are
            // written into the same object right after __typename.
            DataImpl_ResponseAdapter.Data.toJson(writer, customScalarAdapters, value.data)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }
}
