/*
 * Converts the JSON of a response object with three optional settings (adsAgreement,
 * personalOffers, orders) to and from Kotlin values. The outer adapter walks the object's keys and
 * passes each value to its nested adapter. Each nested adapter is wrapped by obj(true) and
 * nullable(), so a JSON null becomes a Kotlin null and a non-null value is read as a buffered
 * object. Each nested adapter reads __typename, then rewinds the buffered object and lets the
 * NotifyGraphFragment adapter read the email, sms and push flags from it. Writing mirrors this:
 * each child comes out as one flat object holding __typename plus the three flags.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Every adapter here is a singleton whose only field is a read-only RESPONSE_NAMES list, so no
 * state carries over between calls.
 */
internal object NotificationsGraphFragmentImpl_ResponseAdapter {
  object NotificationsGraphFragment : Adapter<ru.dratevik.app.fragment.NotificationsGraphFragment> {
    /**
     * The position of each key in this list is the index selectName returns, so this order must
     * match the branches 0, 1 and 2 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("adsAgreement", "personalOffers", "orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.NotificationsGraphFragment {
      var adsAgreement: ru.dratevik.app.fragment.NotificationsGraphFragment.AdsAgreement? = null
      var personalOffers: ru.dratevik.app.fragment.NotificationsGraphFragment.PersonalOffers? = null
      var orders: ru.dratevik.app.fragment.NotificationsGraphFragment.Orders? = null
      // Keys may come in any order. A key seen twice keeps its last value, and a key never seen
      // leaves its field null. The loop ends only through the else branch, which builds the result
      // from whatever was read. For example, {"orders": null, "adsAgreement": {...}} gives index
      // 2, then index 0, and personalOffers stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the child object so that its adapter can rewind it; nullable()
          // returns null for a JSON null.
          0 -> adsAgreement = AdsAgreement.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> personalOffers = PersonalOffers.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> orders = Orders.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return ru.dratevik.app.fragment.NotificationsGraphFragment(
            adsAgreement = adsAgreement,
            personalOffers = personalOffers,
            orders = orders
          )
        }
      }
    }

    /**
     * Writes all three keys in a fixed order, writing null for a null value. Opening and closing
     * the surrounding object is left to the caller, such as an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.dratevik.app.fragment.NotificationsGraphFragment) {
      writer.name("adsAgreement")
      AdsAgreement.obj(true).nullable().toJson(writer, customScalarAdapters, value.adsAgreement)
      writer.name("personalOffers")
      PersonalOffers.obj(true).nullable().toJson(writer, customScalarAdapters, value.personalOffers)
      writer.name("orders")
      Orders.obj(true).nullable().toJson(writer, customScalarAdapters, value.orders)
    }
  }

  object AdsAgreement : Adapter<ru.dratevik.app.fragment.NotificationsGraphFragment.AdsAgreement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is the only key this adapter claims. Any other selectName result, including the
     * end of the object, goes to the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.NotificationsGraphFragment.AdsAgreement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // the fragment's fields are read from the same object again
            reader.rewind()
            // The fragment adapter reads the object again from its start. For example,
            // {"__typename":"T","email":true} yields email=true, with sms and push null.
            val notifyGraphFragment = NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.fromJson(reader, customScalarAdapters)
            // __typename!! throws a NullPointerException if no __typename value was read before
            // the else branch.
            return ru.dratevik.app.fragment.NotificationsGraphFragment.AdsAgreement(
              __typename = __typename!!,
              notifyGraphFragment = notifyGraphFragment
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.NotificationsGraphFragment.AdsAgreement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call. The fragment adapter adds email, sms and push as
      // sibling keys of __typename, giving the flat object that fromJson reads back.
      NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.toJson(writer, customScalarAdapters, value.notifyGraphFragment)
    }
  }

  /**
   * Same reading and writing steps as AdsAgreement, applied to the personalOffers value.
   */
  object PersonalOffers : Adapter<ru.dratevik.app.fragment.NotificationsGraphFragment.PersonalOffers> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ru.dratevik.app.fragment.NotificationsGraphFragment.PersonalOffers {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // the fragment's fields are read from the same object again
            reader.rewind()
            val notifyGraphFragment =
                NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.fromJson(reader, customScalarAdapters)
            // The same __typename!! check applies here: a child object without __typename makes
            // this throw.
            return ru.dratevik.app.fragment.NotificationsGraphFragment.PersonalOffers(
              __typename = __typename!!,
              notifyGraphFragment = notifyGraphFragment
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.NotificationsGraphFragment.PersonalOffers
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.toJson(writer, customScalarAdapters, value.notifyGraphFragment)
    }
  }

  /**
   * Same steps as AdsAgreement, applied to the orders value.
   */
  object Orders : Adapter<ru.dratevik.app.fragment.NotificationsGraphFragment.Orders> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.dratevik.app.fragment.NotificationsGraphFragment.Orders {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // the fragment's fields are read from the same object again
            reader.rewind()
            val notifyGraphFragment = NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.fromJson(reader, customScalarAdapters)
            // A missing __typename throws here as well, even though the outer field itself is
            // nullable.
            return ru.dratevik.app.fragment.NotificationsGraphFragment.Orders(
              __typename = __typename!!,
              notifyGraphFragment = notifyGraphFragment
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ru.dratevik.app.fragment.NotificationsGraphFragment.Orders
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the flags beside __typename in the same object, with no nested key.
      NotifyGraphFragmentImpl_ResponseAdapter.NotifyGraphFragment.toJson(writer, customScalarAdapters, value.notifyGraphFragment)
    }
  }
}
