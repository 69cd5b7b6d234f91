/*
 * Describes the favoritePharmacies GraphQL query, which takes no variables and returns a list of
 * strings whose entries may be null. The runtime sends the document or its id and parses the reply
 * through the nested Data response adapter.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`FavoritePharmaciesQuery_ResponseAdapter$Data`

/**
 * With no properties, equals treats every instance of this exact class as equal, and hashCode uses
 * the class hash, so all instances share one hash.
 */
class FavoritePharmaciesQuery() : Query<FavoritePharmaciesQuery.Data> {
  override fun equals(other: Any?): Boolean =
      other != null && other::class == FavoritePharmaciesQuery::class

  override fun hashCode(): Int = FavoritePharmaciesQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes nothing, since the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = Unit

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> =
      `FavoritePharmaciesQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val favoritePharmacies: List<String?>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e89646f46233cb98312d17b6435de4347ec759ebf4117ac97bf06c78c91970e6"

    const val OPERATION_NAME: String = "favoritePharmacies"

    val OPERATION_DOCUMENT: String =
        "query favoritePharmacies { favoritePharmacies }"
  }
}
