/*
 * Describes a developer feature switch whose enable type is fixed at On; isEnabled turns that
 * type's enum position into a yes/no, and the remaining getters return fixed values.
 */
package ru.dratevik.app.common.service.firebasemessaging.interactor.notification.feature

import kotlin.NoWhenBranchMatchedException

import ru.dratevik.app.common.android.lib.remoteconfig.varioqub.VarioqubRemoteConfig
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.common.interactor.developerfeature.DeveloperFeatureDataSourceBase

class PushConfirmationFeature(
  base: DeveloperFeatureDataSourceBase,
  config: VarioqubRemoteConfig,
) : AbAndFeature {

  override val enableType: AbAndFeatureEnableType = AbAndFeatureEnableType.On
  override val name = "Подтверждение PUSH уведомлений (BN-2765)"
  val subtitle = ""

  // only the first enable type switches the feature on
  override val isEnabled: Boolean
    get() = when (enableType.ordinal) {
      0 -> true
      // The second and third enable types switch it off; any later ordinal throws.
      1, 2 -> false
      else -> throw NoWhenBranchMatchedException()
    }

  override val description: String
    get() = subtitle
  /**
   * Returns the fixed enable type itself, so the configured and effective types always match.
   */
  override val effectiveType: AbAndFeatureEnableType
    get() = enableType
  override val tag: String
    get() = "push_confirmation"
  override val link: String?
    get() = null
}
