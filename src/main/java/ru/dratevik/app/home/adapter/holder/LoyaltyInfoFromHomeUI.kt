/*
 * Models the loyalty block of the home list as one adapter item with several forms, each mapped to
 * its own layout. EnableCard shows balance, points texts and a barcode with actions to open the
 * barcode or points history. Hide collapses the block to an empty layout. The other two forms
 * offer card activation or release with close actions. All forms share one id and key, so
 * switching between them reads as a change of content in one row. The two overridden equals leave
 * the lambdas out, so only the shown data decides whether the row is redrawn.
 */
package ru.dratevik.app.home.adapter.holder

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.home.HomeActionLambda
import ru.dratevik.uikit.model.BaseAdapterData

sealed class LoyaltyInfoFromHomeUI : BaseAdapterData {
  /**
   * The base class name is used rather than the subclass name, so every form gets the same id.
   */
  final override val id = LoyaltyInfoFromHomeUI::class.simpleName.orEmpty()
  final override val key = id

  data class EnableCard(
    val balance: String,
    val pointsChangeText: String,
    val futurePointsText: Hidable<String>,
    val barcode: Hidable<String>,
    val openBarcode: (args: Any?) -> Unit,
    val openDiscountPointsHistory: () -> Unit
  ) : LoyaltyInfoFromHomeUI() {
    override val type = R.layout.points_and_barcode_item

    // The click handlers are left out of equality.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as EnableCard
      if (balance != other.balance) return false
      if (pointsChangeText != other.pointsChangeText) return false
      if (futurePointsText != other.futurePointsText) return false
      if (barcode != other.barcode) return false
      return true
    }

    /**
     * Hashes exactly the four fields that equals compares, leaving the two handlers out.
     */
    override fun hashCode(): Int = Objects.hash(balance, pointsChangeText, futurePointsText, barcode)
  }

  data object Hide : LoyaltyInfoFromHomeUI() {
    override val type = R.layout.item_layout_empty
  }

  data class ReleaseOrActivateLoyaltyCardOfferLoggedUser(
    val openActivateExistingCard: () -> Unit,
    val openReleaseVirtualCard: () -> Unit,
    val closeOffer: () -> Unit
  ) : LoyaltyInfoFromHomeUI() {
    override val type = R.layout.release_or_activate_loyalty_card_offer_logged_user_layout

    // Equality depends on the layout type only, not on the handlers.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as ReleaseOrActivateLoyaltyCardOfferLoggedUser
      return type == other.type
    }

    /**
     * For an Int, hashCode is the value itself, so this matches the type-only equals.
     */
    override fun hashCode(): Int = type.hashCode()
  }

  /**
   * This form keeps the generated data class equality, which compares both handlers, unlike the
   * other forms with handlers.
   */
  data class LoyaltyCardReleaseOfferParams(
    val onReleaseCardClick: HomeActionLambda,
    val onCloseClick: HomeActionLambda,
  ) : LoyaltyInfoFromHomeUI() {
    override val type = R.layout.item_home_loyalty_release_offer
  }
}
