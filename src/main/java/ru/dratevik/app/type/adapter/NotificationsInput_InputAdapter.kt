/*
 * Writes a NotificationsInput as JSON fields for adsAgreement, personalOffers and orders, emitting
 * each one only when it is Optional.Present. Every nested value goes through
 * NotifyInput_InputAdapter, wrapped to add object braces, accept null and unwrap the Optional.
 * fromJson throws, so this type cannot be read back.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.NotificationsInput

object NotificationsInput_InputAdapter : Adapter<NotificationsInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotificationsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotificationsInput) {
    if (value.adsAgreement is Optional.Present) {
      writer.name("adsAgreement")
      // obj(false) wraps the nested adapter so it writes a JSON object around NotifyInput's
      // fields. nullable() handles a Present(null), and present() strips the Optional, so
      // Present(null) yields adsAgreement: null.
      NotifyInput_InputAdapter.obj(false).nullable().present().toJson(writer, adapters, value.adsAgreement)
    }

    if (value.personalOffers is Optional.Present) {
      writer.name("personalOffers")
      NotifyInput_InputAdapter.obj(false).nullable().present().toJson(writer, adapters, value.personalOffers)
    }

    if (value.orders is Optional.Present) {
      writer.name("orders")
      NotifyInput_InputAdapter.obj(false).nullable().present().toJson(writer, adapters, value.orders)
    }
  }
}
