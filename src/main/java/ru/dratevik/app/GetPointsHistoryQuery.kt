/*
 * Defines a GraphQL query that reads one page of the profile's loyalty points history, chosen by a
 * NewPaginator argument, along with the classes the reply is parsed into. The variables adapter
 * writes the paginator as the $paginator variable, and the document passes it to historyPoints as
 * its pagination argument. The reply nests Data, GetProfile, LoyaltyProgram and HistoryPoints. The
 * history items are reached through discountPointsHistoryFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.GetPointsHistoryQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetPointsHistoryQuery_VariablesAdapter
import ru.dratevik.app.fragment.DiscountPointsHistoryFragment
import ru.dratevik.app.type.NewPaginator

/**
 * Equality and the hash code come from the paginator value, as with any data class.
 */
data class GetPointsHistoryQuery(
  public val paginator: NewPaginator,
) : Query<GetPointsHistoryQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun `document`(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPointsHistoryQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = GetPointsHistoryQuery_ResponseAdapter.Data.obj()

  public data class Data(
    public val getProfile: GetProfile,
  ) : Query.Data

  public data class GetProfile(
    public val loyaltyProgram: LoyaltyProgram,
  )

  public data class LoyaltyProgram(
    public val historyPoints: HistoryPoints,
  )

  /**
   * __typename is kept beside the fragment object, and the fragment's fields are not copied onto
   * this class.
   */
  public data class HistoryPoints(
    public val __typename: String,
    public val discountPointsHistoryFragment: DiscountPointsHistoryFragment,
  )

  public companion object {
    /**
     * The fragment definition is appended after the query text. The non-null NewPaginator! type
     * means a paginator must always be sent.
     */
    public val OPERATION_DOCUMENT: String =
        """query getPointsHistory(${'$'}paginator: NewPaginator!) { getProfile { loyaltyProgram { historyPoints(pagination: ${'$'}paginator) { __typename ...DiscountPointsHistoryFragment } } } }  fragment DiscountPointsHistoryFragment on HistoryPointsList { items { orderType type points createdAt balanceName orderID available_from expiration } }"""

    public val OPERATION_ID: String =
        "136dd3f963d10caffb05d4a59e48e90d34744c71c61bd93c9a51e7fc8169e1c9"

    public val OPERATION_NAME: String =
        "getPointsHistory"
  }
}
