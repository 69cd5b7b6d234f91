/*
 * Defines the GraphQL query that lists promos matching a PromoSearch value, returning each promo's
 * details together with a total. The caller supplies only search, which the variables adapter
 * writes as $search. The response adapter builds Data, then Promos with its items and total, and
 * each Item carries __typename and the shared Simple fragment. Equality of the query rests on
 * search alone.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList
import ru.dratevik.app.adapter.PromoListQuery_ResponseAdapter
import ru.dratevik.app.adapter.PromoListQuery_VariablesAdapter
import ru.dratevik.app.fragment.Simple
import ru.dratevik.app.type.PromoSearch

public class PromoListQuery(
  public val search: PromoSearch,
) : Query<PromoListQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PromoListQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj() wraps the Data response adapter as the ObjectAdapter used to read the whole reply
   * object.
   */
  public override fun adapter(): ObjectAdapter<Data> = PromoListQuery_ResponseAdapter.Data.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PromoListQuery

    return search == other.search
  }

  public override fun hashCode(): Int = search.hashCode()

  public override fun toString(): String = "PromoListQuery(search=$search)"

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
   * total is parsed from its own field in the reply rather than computed from items, so nothing
   * here ties it to items.size.
   */
  public data class Promos(
    public val items: List<Item>,
    public val total: Int,
  ) {
    /**
     * List equality compares elements in order. The same promos in a different order make two
     * results unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Promos

      if (items != other.items) return false
      if (total != other.total) return false

      return true
    }

    /**
     * Like equals, the hash depends on item order, because List.hashCode combines element hashes
     * in sequence.
     */
    public override fun hashCode(): Int {
      var result = items.hashCode()
      result = 31 * result + total.hashCode()
      return result
    }

    public override fun toString(): String = "Promos(items=$items, total=$total)"
  }

  /**
   * Each element pairs the concrete type name with the Simple fragment, which carries name,
   * activeTo, description, pictureSrc, type, alias and url.
   */
  public data class Item(
    public val __typename: String,
    public val simple: Simple,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Item

      if (__typename != other.__typename) return false
      if (simple != other.simple) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + simple.hashCode()
      return result
    }

    public override fun toString(): String = "Item(__typename=$__typename, simple=$simple)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "b1a29aece0601d741b8a47e450d95ab9f67e6891fc8be5d57aa9795483d6f981"

    /**
     * The simple fragment is defined on Promo and appended after the operation; PromoQuery uses
     * the same fragment text, so both queries give a promo the same Simple shape.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PromoList(\$search: PromoSearch!) { promos(search: \$search) { items { __typename ...simple } total } }  fragment simple on Promo { name activeTo description pictureSrc type alias url }"

    public const val OPERATION_NAME: String = "PromoList"
  }
}
