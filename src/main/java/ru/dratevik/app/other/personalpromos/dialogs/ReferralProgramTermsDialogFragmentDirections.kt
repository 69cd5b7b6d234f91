package ru.dratevik.app.other.personalpromos.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import kotlin.Int
import kotlin.String
import ru.dratevik.app.R

/**
 * Navigation directions from the referral terms dialog, in the form Safe Args generates; the action
 * and its web page destination are declared in res/xml/main_graph.xml.
 */
public class ReferralProgramTermsDialogFragmentDirections private constructor() {
  private data class ActionReferralProgramTermsDialogFragmentToWebViewFragment(
    public val title: String,
    public val url: String,
    public val description: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_referralProgramTermsDialogFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putString("description", this.description)
        return result
      }
  }

  public companion object {
    public fun actionReferralProgramTermsDialogFragmentToWebViewFragment(
      title: String,
      url: String,
      description: String? = null,
    ): NavDirections = ActionReferralProgramTermsDialogFragmentToWebViewFragment(title, url, description)
  }
}
