/*
 * Serialises an UpdateProfile into the body of a JSON object the caller has already opened, and
 * refuses to read one back. Each of its fourteen fields is an Optional and is written only when
 * Present, so a partial update sends just the keys the caller set. Keys are emitted in a fixed
 * order from name to refPharmacyID, regardless of the order the locals are read in. The nested
 * gender and notifications values are delegated to Gender_ResponseAdapter and
 * NotificationsInput_InputAdapter.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.UpdateProfile

object UpdateProfile_InputAdapter : Adapter<UpdateProfile> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfile {
    // Decoding is refused because this adapter serves only the request side, so reaching here
    // means it was wired to a response field.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProfile,
  ) {
    val refPharmacyID = value.refPharmacyID
    val isEmployeeMode = value.isEmployeeMode
    val notifications = value.notifications
    val smsNotify = value.smsNotify
    val cardNumber = value.cardNumber
    val emailNotify = value.emailNotify
    val notifyAgreement = value.notifyAgreement
    val adsAgreement = value.adsAgreement
    val birthday = value.birthday
    val gender = value.gender
    val email = value.email
    val patronymic = value.patronymic
    val surname = value.surname
    val name = value.name
    // Example: a value with only name = Present("Ann") and email = Present(null) produces name:
    // "Ann" and email: null, and no other keys.
    if (name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
    }
    if (surname is Optional.Present) {
      writer.name("surname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, surname)
    }
    if (patronymic is Optional.Present) {
      writer.name("patronymic")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, patronymic)
    }
    if (email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, email)
    }
    if (gender is Optional.Present) {
      writer.name("gender")
      // Gender is written through the enum response adapter as its raw string, and nullable()
      // writes a JSON null when the present value is null.
      Gender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, gender)
    }
    if (birthday is Optional.Present) {
      writer.name("birthday")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, birthday)
    }
    if (adsAgreement is Optional.Present) {
      writer.name("adsAgreement")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, adsAgreement)
    }
    if (notifyAgreement is Optional.Present) {
      writer.name("notifyAgreement")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, notifyAgreement)
    }
    if (emailNotify is Optional.Present) {
      writer.name("emailNotify")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, emailNotify)
    }
    if (cardNumber is Optional.Present) {
      writer.name("cardNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cardNumber)
    }
    if (smsNotify is Optional.Present) {
      writer.name("smsNotify")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, smsNotify)
    }
    if (notifications is Optional.Present) {
      writer.name("notifications")
      // obj(false) makes the nested adapter open and close its own JSON object around the
      // notification fields without buffering, and nullable() lets Present(null) be sent as null.
      NotificationsInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, notifications)
    }
    if (isEmployeeMode is Optional.Present) {
      writer.name("isEmployeeMode")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isEmployeeMode)
    }
    if (refPharmacyID is Optional.Present) {
      writer.name("refPharmacyID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, refPharmacyID)
    }
  }
}
