/*
 * Reads and writes the top-level response object of the delivery page query, which holds one
 * field, deliveryPage, passed in both directions to the DeliveryPage adapter without buffering.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.DeliveryPageQuery

object `DeliveryPageQuery_ResponseAdapter$Data` : Adapter<DeliveryPageQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so 0 here means deliveryPage.
     */
    val RESPONSE_NAMES: List<String> = listOf("deliveryPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryPageQuery.Data {
        var _deliveryPage: DeliveryPageQuery.DeliveryPage? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _deliveryPage = `DeliveryPageQuery_ResponseAdapter$DeliveryPage`.obj(false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // If deliveryPage never appeared, the !! throws NullPointerException rather than returning
        // an incomplete Data.
        return DeliveryPageQuery.Data(
          deliveryPage = _deliveryPage!!
        )
      }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryPageQuery.Data) {
        writer.name("deliveryPage")
        `DeliveryPageQuery_ResponseAdapter$DeliveryPage`.obj(false).toJson(writer, customScalarAdapters, value.deliveryPage)
      }

  }
