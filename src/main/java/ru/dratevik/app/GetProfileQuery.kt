/*
 * Describes the getProfile GraphQL query for the Apollo Kotlin runtime. The client takes the
 * operation id, name and text from the companion, writes the paginator variable through the
 * variables adapter, and turns the JSON response into Data through the response adapter. The
 * nested classes follow the shape of the selection set. Each fragment spread is held as its own
 * fragment object, next to the __typename read from the same JSON object.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.GetProfileQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetProfileQuery_VariablesAdapter
import ru.dratevik.app.fragment.FavoritePharmacyFragment
import ru.dratevik.app.fragment.UserProfileFragment
import ru.dratevik.app.type.NewPaginator

/**
 * The paginator is the only input and is sent as the $paginator variable. The document passes that
 * variable only to favoritePharmacies, so it pages the pharmacy list and not the profile's own
 * fields, such as orders, which gets an empty paginator literal instead.
 */
class GetProfileQuery(
    val paginator: NewPaginator,
) : Query<GetProfileQuery.Data> {
    companion object {
        /**
         * Returned by id(); the client can send it to identify the operation instead of sending
         * the full document text.
         */
        const val OPERATION_ID: String = "1afe12d3962e7a18b701ff23f2d53a524a7685b7b2f5559617d71d79db4514fa"

        /**
         * The backslash before each dollar sign stops Kotlin from treating $paginator as a string
         * template, so the text that is sent holds the literal GraphQL variable. Every fragment
         * the query spreads, directly or through other fragments, is appended after the query,
         * because a GraphQL document that spreads a fragment it does not define fails validation.
         */
        val OPERATION_DOCUMENT: String =
                "query getProfile(\$paginator: NewPaginator!) { getProfile { __typename ...UserProfileFragment favoritePharmacies(paginator: \$paginator) { __typename ...FavoritePharmacyFragment } } }  " +
                "fragment LoyaltyInfoFragment on LoyaltyProgramInfo { type cards { loyalty type status number } points }  " +
                "fragment BalanceFragment on Balance { type icon title points pointsEvents { type date points } tooltip { active text link } }  " +
                "fragment LoyaltyProgramFragment on LoyaltyProgram { info { __typename ...LoyaltyInfoFragment balances { __typename ...BalanceFragment } summaryBalance { __typename ...BalanceFragment } } }  " +
                "fragment NotifyGraphFragment on Notify { email sms push }  " +
                "fragment NotificationsGraphFragment on NewNotifications { adsAgreement { __typename ...NotifyGraphFragment } personalOffers { __typename ...NotifyGraphFragment } orders { __typename ...NotifyGraphFragment } }  " +
                "fragment AddressFragment on Address { id isSelected formattedAddress street houseNumber suburb postcode state stateCode stateDistrict country city regionID entrance office floor comment }  " +
                "fragment UserProfileFragment on UserProfile { birthday email gender id name patronymic phone surname isPromoCodeAvailable isEmployee isEmployeeModeEnable isOperator favoriteProducts { items total } loyaltyProgram { __typename ...LoyaltyProgramFragment } orders(search: { paginator: {  }  filters: {  }  } ) { total } notifications { __typename ...NotificationsGraphFragment } emailVerified addresses { __typename ...AddressFragment } promocodes { id } }  " +
                "fragment PhoneDetailFragment on PhoneDetail { phone comment }  " +
                "fragment WorkingHourFragment on WorkingHours { name open close }  " +
                "fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  " +
                "fragment PharmacyFragment on Pharmacy { __typename id name address lat long addressComment phones phoneDetails { __typename ...PhoneDetailFragment } categories isFavorite isDratevik isFromLastOrder isDoublePoints metro { name } term { pickupDays bookingDays } mapsComments { name icon url } ...WorkTimeFragment paymentTypes }  " +
                "fragment FavoritePharmacyFragment on PharmacyList { items { __typename ...PharmacyFragment } total }"
        const val OPERATION_NAME: String = "getProfile"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this instance to the variables adapter, which writes paginator into the variables
        // JSON under the name the document declares.
        GetProfileQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    /**
     * The root is the data field of the schema's Query type, which the normalized cache uses as
     * its starting point when it stores or reads this operation's records.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = GetProfileQuery_ResponseAdapter.Data.obj(false)

    /**
     * Equality and hash depend only on paginator, so two instances built with equal paginators
     * compare equal and hash alike. hashCode has to keep using the same field as equals.
     */
    override fun equals(other: Any?): Boolean = (other is GetProfileQuery)
            && paginator == other.paginator
    override fun hashCode(): Int = paginator.hashCode()
    override fun toString(): String = "GetProfileQuery(paginator=$paginator)"

    data class Data(
        val getProfile: GetProfile,
    ) : Query.Data

    /**
     * Holds the single object returned by getProfile. favoritePharmacies comes from its own nested
     * selection, and userProfileFragment from the fields of the UserProfileFragment spread, both
     * read from the same JSON object.
     */
    data class GetProfile(
        val __typename: String,
        val favoritePharmacies: FavoritePharmacies,
        val userProfileFragment: UserProfileFragment,
    )

    /**
     * Wraps the paginated pharmacy list; its items and total come from FavoritePharmacyFragment.
     */
    data class FavoritePharmacies(
        val __typename: String,
        val favoritePharmacyFragment: FavoritePharmacyFragment,
    )
}
