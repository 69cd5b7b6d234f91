/*
 * Sends the updateProfile mutation with an UpdateProfile input and reads back the full user
 * profile together with the favorite pharmacy list. serializeVariables hands this whole object to
 * the generated variables adapter, which writes the update argument, and adapter() parses the
 * server answer into Data. Data.updateProfile combines __typename, the UserProfileFragment fields
 * and a FavoritePharmacies wrapper that holds the FavoritePharmacyFragment list.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateProfileMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateProfileMutation_VariablesAdapter
import ru.dratevik.app.fragment.FavoritePharmacyFragment
import ru.dratevik.app.fragment.UserProfileFragment

/**
 * Same field and input as UpdateGalvenorCardProfileMutation, but this one reads back the whole user
 * profile and the favorite pharmacies.
 */
data class UpdateProfileMutation(
  val update: ru.dratevik.app.type.UpdateProfile
) : Mutation<UpdateProfileMutation.Data> {
  /**
   * Identifier Apollo can send in place of the full document text when persisted queries are in
   * use.
   */
  override fun id(): String = "3d893c548afb41993bae6a170b3eb6fe27f41cd87b8a7c071d6b1bbca528754a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * obj(false) wraps the generated Data adapter without buffering the incoming JSON object.
   */
  override fun adapter(): ObjectAdapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj(false)

  /**
   * Root of the parsed reply. Its one field mirrors the single updateProfile selection in the
   * document.
   */
  data class Data(
    val updateProfile: UpdateProfile
  ) : Mutation.Data

  /**
   * Обновление анкеты пользователя
   */
  data class UpdateProfile(
    val __typename: String,
    val favoritePharmacies: FavoritePharmacies,
    val userProfileFragment: UserProfileFragment
  )

  /**
   * Избранная аптека
   */
  data class FavoritePharmacies(
    val __typename: String,
    val favoritePharmacyFragment: FavoritePharmacyFragment
  )

  companion object {
    /**
     * favoritePharmacies and orders are requested with empty paginator and filters objects, so the
     * client picks no page or filter values. Every fragment reachable from UserProfileFragment and
     * FavoritePharmacyFragment is defined here as well, because GraphQL rejects a spread whose
     * fragment is not in the same document.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateProfile(\$update: UpdateProfile!) { updateProfile(update: \$update) { __typename ...UserProfileFragment favoritePharmacies(paginator: {  } ) { __typename ...FavoritePharmacyFragment } } }  fragment LoyaltyInfoFragment on LoyaltyProgramInfo { type cards { loyalty type status number } points }  fragment BalanceFragment on Balance { type icon title points pointsEvents { type date points } tooltip { active text link } }  fragment LoyaltyProgramFragment on LoyaltyProgram { info { __typename ...LoyaltyInfoFragment balances { __typename ...BalanceFragment } summaryBalance { __typename ...BalanceFragment } } }  fragment NotifyGraphFragment on Notify { email sms push }  fragment NotificationsGraphFragment on NewNotifications { adsAgreement { __typename ...NotifyGraphFragment } personalOffers { __typename ...NotifyGraphFragment } orders { __typename ...NotifyGraphFragment } }  fragment AddressFragment on Address { id isSelected formattedAddress street houseNumber suburb postcode state stateCode stateDistrict country city regionID entrance office floor comment }  fragment UserProfileFragment on UserProfile { birthday email gender id name patronymic phone surname isPromoCodeAvailable isEmployee isEmployeeModeEnable isOperator favoriteProducts { items total } loyaltyProgram { __typename ...LoyaltyProgramFragment } orders(search: { paginator: {  }  filters: {  }  } ) { total } notifications { __typename ...NotificationsGraphFragment } emailVerified addresses { __typename ...AddressFragment } promocodes { id } }  fragment PhoneDetailFragment on PhoneDetail { phone comment }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment PharmacyFragment on Pharmacy { __typename id name address lat long addressComment phones phoneDetails { __typename ...PhoneDetailFragment } categories isFavorite isDratevik isFromLastOrder isDoublePoints metro { name } term { pickupDays bookingDays } mapsComments { name icon url } ...WorkTimeFragment paymentTypes }  fragment FavoritePharmacyFragment on PharmacyList { items { __typename ...PharmacyFragment } total }"

    /**
     * The name differs from UpdateGalvenorCardProfileMutation's even though both call the same
     * updateProfile field, so the two operations can be told apart by name.
     */
    val OPERATION_NAME: String = "updateProfile"
  }
}
