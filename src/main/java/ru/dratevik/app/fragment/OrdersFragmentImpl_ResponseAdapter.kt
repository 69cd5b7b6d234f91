/*
 * Converts the orders fragment between JSON and Kotlin objects for the Apollo GraphQL runtime. The
 * top-level adapter reads marketplaceId, orders and total in whatever order they arrive. It hands
 * each order to the Order adapter and the total to the Total adapter. Those two read only
 * __typename themselves, rewind the reader and pass the same JSON object to the OrderFragment or
 * CartTotalFragment adapter, so each nested object is read buffered. Writing follows the same
 * path, emitting each nested object's __typename before the fragment's own fields.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrdersFragmentImpl_ResponseAdapter {
    object OrdersFragment : Adapter<ru.dratevik.app.fragment.OrdersFragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ru.dratevik.app.fragment.OrdersFragment {
            var orders: List<ru.dratevik.app.fragment.OrdersFragment.Order>? = null
            var total: ru.dratevik.app.fragment.OrdersFragment.Total? = null
            var marketplaceId: String? = null

            while (true) {
                // selectName returns the index of the current field name within RESPONSE_NAMES, so
                // the when branches must stay in the same order as that list; any other result
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> marketplaceId = NullableStringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                    // obj(true) buffers each order object so the Order adapter can rewind over it,
                    // and list() applies that adapter to every element of the JSON array.
                    1 -> orders = Order.obj(true).list().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                    2 -> total = Total.obj(true).nullable().fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }

            // orders is required, so the !! throws if that field never appeared, while
            // marketplaceId and total simply stay null when absent.
            return ru.dratevik.app.fragment.OrdersFragment(marketplaceId = marketplaceId, orders = orders!!, total = total)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.OrdersFragment
        ) {
            // Names and values are written without opening an object here, so the writer must
            // already be inside the object that holds these fields.
            writer.name("marketplaceId")
            NullableStringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.marketplaceId)
            writer.name("orders")
            Order.obj(true).list().toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.orders)
            writer.name("total")
            Total.obj(true).nullable().toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.total)
        }

        /**
         * Positions here are the indices matched in fromJson: 0 is marketplaceId, 1 is orders and
         * 2 is total.
         */
        val RESPONSE_NAMES: List<String> = listOf("marketplaceId", "orders", "total")
    }

    object Order : Adapter<ru.dratevik.app.fragment.OrdersFragment.Order> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ru.dratevik.app.fragment.OrdersFragment.Order {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }
            // After __typename is taken, rewind returns to the start of the object so the fragment
            // adapter can read its fields from the beginning; this relies on the obj(true)
            // buffering set up by the parent adapter.
            reader.rewind()

            val orderFragment = OrderFragmentImpl_ResponseAdapter.OrderFragment.fromJson(reader, customScalarAdapters)

            // __typename is required, and the !! throws if the object lacked it.
            return ru.dratevik.app.fragment.OrdersFragment.Order(__typename = __typename!!, orderFragment = orderFragment)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.OrdersFragment.Order
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)

            // The fragment writes its fields into the same object right after __typename, so the
            // output is one flat object rather than a nested one.
            val orderFragment = value.orderFragment
            OrderFragmentImpl_ResponseAdapter.OrderFragment.toJson(writer, customScalarAdapters, orderFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    object Total : Adapter<ru.dratevik.app.fragment.OrdersFragment.Total> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ru.dratevik.app.fragment.OrdersFragment.Total {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                    else -> break
                }
            }
            // This is the same rewind as in Order: the CartTotalFragment adapter rereads the whole
            // total object after __typename has been taken from it.
            reader.rewind()

            val cartTotalFragment = CartTotalFragmentImpl_ResponseAdapter.CartTotalFragment.fromJson(reader, customScalarAdapters)

            return ru.dratevik.app.fragment.OrdersFragment.Total(__typename = __typename!!, cartTotalFragment = cartTotalFragment)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.OrdersFragment.Total
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.__typename)

            // As with orders, the cart total fields are written into the same object that already
            // holds __typename.
            val cartTotalFragment = value.cartTotalFragment
            CartTotalFragmentImpl_ResponseAdapter.CartTotalFragment.toJson(writer, customScalarAdapters, cartTotalFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
