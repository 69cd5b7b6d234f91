package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.AdapterErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.NotificationsInput

object NotificationsInput_InputAdapter : Adapter<NotificationsInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotificationsInput {
    throw AdapterErrors.readError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Writes bare name/value pairs, so the enclosing JSON object must be opened and closed by the
   * caller.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotificationsInput) {
    // Each field is written only when Optional.Present. Absent ones leave no key, and keys come
    // out in the order adsAgreement, personalOffers, orders.
    if (value.adsAgreement is Optional.Present) {
      writer.name("adsAgreement")
      // Inner fields of each present value are written by NotifyInput_InputAdapter.
      Adapters.d(Adapters.b(Adapters.c(NotifyInput_InputAdapter, false))).toJson(writer, adapters, value.adsAgreement)
    }

    if (value.personalOffers is Optional.Present) {
      writer.name("personalOffers")
      Adapters.d(Adapters.b(Adapters.c(NotifyInput_InputAdapter, false))).toJson(writer, adapters, value.personalOffers)
    }

    if (value.orders is Optional.Present) {
      writer.name("orders")
      Adapters.d(Adapters.b(Adapters.c(NotifyInput_InputAdapter, false))).toJson(writer, adapters, value.orders)
    }
  }
}
