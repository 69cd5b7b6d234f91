/*
 * Reads and writes the response of ValidateLoyaltyCardQuery, whose data holds a single Boolean
 * under validateGalvenorCard. Reading stops once selectName returns anything but 0, and Data is
 * then built from what was read.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ValidateLoyaltyCardQuery

object ValidateLoyaltyCardQuery_ResponseAdapter {
  object Data : Adapter<ValidateLoyaltyCardQuery.Data> {
    private val RESPONSE_KEYS: List<String>  = listOf("validateGalvenorCard")
    /**
     * Example: for the object {"validateGalvenorCard": true}, selectName returns 0 once and
     * BooleanAdapter yields true. The next call ends the loop, giving Data(validateGalvenorCard =
     * true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLoyaltyCardQuery.Data {
      var _validateGalvenorCard: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _validateGalvenorCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If validateGalvenorCard never appeared, the !! throws NullPointerException instead of
      // falling back to false.
      return ValidateLoyaltyCardQuery.Data(
        validateGalvenorCard = _validateGalvenorCard!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateLoyaltyCardQuery.Data) {
      writer.name("validateGalvenorCard")
      // Only the name and value are written here; the enclosing object's braces belong to the
      // caller.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.validateGalvenorCard)
    }
  }
}
