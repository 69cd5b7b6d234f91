/*
 * Defines a query with no variables that fetches the current profile's favourite product items as
 * a list of strings. The response adapter maps the reply into Data, then GetProfile, then
 * FavoriteProducts.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetFavoriteListQuery_ResponseAdapter

class GetFavoriteListQuery : Query<GetFavoriteListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = GetFavoriteListQuery_ResponseAdapter.Data.obj()

  /**
   * The query carries no state, so every instance is equal. hashCode uses the class so that it
   * stays consistent with this equals.
   */
  override fun equals(other: Any?): Boolean = other is GetFavoriteListQuery

  override fun hashCode(): Int = GetFavoriteListQuery::class.hashCode()

  data class Data(
    val getProfile: GetProfile,
  ) : Query.Data

  data class GetProfile(
    val favoriteProducts: FavoriteProducts,
  )

  /**
   * items is non-null, and each entry is a plain string with no further fields.
   */
  data class FavoriteProducts(
    val items: List<String>,
  )

  companion object {
    const val OPERATION_ID: String =
        "8d56e2576a83fcae52d8d596006cdead321e4f8794766a2088839b120f20db00"

    const val OPERATION_DOCUMENT: String = "query getFavoriteList { getProfile { favoriteProducts { items } } }"

    const val OPERATION_NAME: String = "getFavoriteList"
  }
}
