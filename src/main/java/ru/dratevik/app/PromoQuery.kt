/*
 * Defines the GraphQL query that fetches a single promo, identified by a region and a promo alias,
 * with the same Simple details used in promo lists. The variables adapter writes both constructor
 * values as the non-null ID variables $regionID and $promoAlias. The reply is parsed into Data,
 * whose promo is non-null and carries __typename plus the Simple fragment. Equality of the query
 * compares both identifiers.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.PromoQuery_ResponseAdapter
import ru.dratevik.app.adapter.PromoQuery_VariablesAdapter
import ru.dratevik.app.fragment.Simple

public class PromoQuery(
  public val regionID: String,
  public val promoAlias: String,
) : Query<PromoQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query so the adapter can read regionID and promoAlias; both are Kotlin String
    // values, matching the ID! type declared for them.
    PromoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = PromoQuery_ResponseAdapter.Data.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PromoQuery

    if (regionID != other.regionID) return false
    if (promoAlias != other.promoAlias) return false

    return true
  }

  /**
   * Combines the two hashes in field order, so a regionID hash of 3 and a promoAlias hash of 5
   * gives 31 * 3 + 5 = 98; swapping the two values generally changes the result.
   */
  public override fun hashCode(): Int {
    var result = regionID.hashCode()
    result = 31 * result + promoAlias.hashCode()
    return result
  }

  public override fun toString(): String = "PromoQuery(regionID=$regionID, promoAlias=$promoAlias)"

  public data class Data(
    public val promo: Promo,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      return promo == other.promo
    }

    public override fun hashCode(): Int = promo.hashCode()

    public override fun toString(): String = "Data(promo=$promo)"
  }

  /**
   * Has the same shape as PromoListQuery.Item but is a distinct class, so values from the two
   * queries never compare equal, because equals checks the exact class.
   */
  public data class Promo(
    public val __typename: String,
    public val simple: Simple,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Promo

      if (__typename != other.__typename) return false
      if (simple != other.simple) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + simple.hashCode()
      return result
    }

    public override fun toString(): String = "Promo(__typename=$__typename, simple=$simple)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "5f5f62588e896d5f5857e3a57ec9086940cb8122c1b93add6e0a0a366c0ed58d"

    public val OPERATION_DOCUMENT: String
      get() = "query Promo(\$regionID: ID!, \$promoAlias: ID!) { promo(regionID: \$regionID, promoAlias: \$promoAlias) { __typename ...simple } }  fragment simple on Promo { name activeTo description pictureSrc type alias url }"

    public const val OPERATION_NAME: String = "Promo"
  }
}
