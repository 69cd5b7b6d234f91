package ru.dratevik.app.other.discountpoints

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.dratevik.app.R

/**
 * Navigation directions from the points history screen, in the form Safe Args generates; the
 * actions are declared in res/xml/main_graph.xml.
 */
public class HistoryPointsFragmentDirections private constructor() {
  public companion object {
    public fun actionDiscountPointsHistoryToLoyaltyCardInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discountPointsHistory_to_loyaltyCardInfo)

    public fun actionHistoryFragmentToMnogoRuIntegration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_historyFragment_to_mnogoRuIntegration)
  }
}
