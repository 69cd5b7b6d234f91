/*
 * Defines a GraphQL query that fetches how many promos match a PromoSearch value, returning only
 * the promos total. The query object gives the Apollo runtime the fixed operation text, name and
 * id. It lets the variables adapter write search as the $search variable, and it supplies the
 * response adapter that builds Data, which wraps Promos, which holds total. Equality and hashing
 * rest on search alone, so two instances built from equal search values compare equal.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.PromoCountQuery_ResponseAdapter
import ru.dratevik.app.adapter.PromoCountQuery_VariablesAdapter
import ru.dratevik.app.type.PromoSearch

public class PromoCountQuery(
  public val search: PromoSearch,
) : Query<PromoCountQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query so the adapter can read search from it; search is declared
    // PromoSearch! in the document, which matches the non-null property.
    PromoCountQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters,
        this)
  }

  /**
   * Names the response root data and types it with the schema Query type, since this operation is
   * a query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = PromoCountQuery_ResponseAdapter.Data.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PromoCountQuery

    return search == other.search
  }

  public override fun hashCode(): Int = search.hashCode()

  public override fun toString(): String = "PromoCountQuery(search=$search)"

  public data class Data(
    public val promos: Promos,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      return promos == other.promos
    }

    public override fun hashCode(): Int = promos.hashCode()

    public override fun toString(): String = "Data(promos=$promos)"
  }

  /**
   * Holds only total because total is the one field the document selects under promos.
   */
  public data class Promos(
    public val total: Int,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Promos

      return total == other.total
    }

    public override fun hashCode(): Int = total.hashCode()

    public override fun toString(): String = "Promos(total=$total)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "eb7e3ab6f4275309826677a922cb8460cc06e33c124d5444ce706484d879fc7d"

    /**
     * The backslashes stop Kotlin string templates, so the text keeps the literal GraphQL variable
     * $search instead of inserting the search property's value.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PromoCount(\$search: PromoSearch!) { promos(search: \$search) { total } }"

    public const val OPERATION_NAME: String = "PromoCount"
  }
}
