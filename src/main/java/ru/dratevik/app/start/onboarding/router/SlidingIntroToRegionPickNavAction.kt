/*
 * Navigation from the sliding intro to the region pick screen, carrying an onboarding flag and the
 * permission-denied flag.
 */
package ru.dratevik.app.start.onboarding.router

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class SlidingIntroToRegionPickNavAction(
  private val wasIntroPermissionDenied:Boolean
  ) : NavAction {
  override val id= R.id.regionPickFragment
  /**
   * Being a getter, it builds a new Bundle on each read.
   */
  override val arguments: Bundle get() = bundleOf("ONBOARDING" to true, "WAS_INTRO_PERMISSION_DENIED" to wasIntroPermissionDenied)
}
