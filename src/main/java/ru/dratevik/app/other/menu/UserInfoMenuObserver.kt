/*
 * Updates the region and user-name parts of a user info menu item binding, with one observed value
 * type per kind. Each content view is paired with a skeleton placeholder: region uses kinds 0–1,
 * login layouts use kinds 2–3, and the user name uses kinds 4 and up. Kinds carrying real values
 * fill the content and hide the matching skeleton. ShowShimmers kinds swap content and skeleton by
 * show and, where login matters, by userLogged.
 */
package ru.dratevik.app.other.menu

import android.view.View
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.UserInfoMenuItemLayoutBinding

// kind picks which observed value this instance handles
class UserInfoMenuObserver(
    private val binding: UserInfoMenuItemLayoutBinding,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Setting the region text also reveals the row and drops its skeleton, though a
                // later kind 1 emission with show true hides the row again.
                binding.navItemRegionTextView.text = value as String
                binding.llRegionOther.setVisible(true)
                binding.skeletonNavItemRegionTextView.setVisible(false)
            }

            1 -> {

                // The row and its skeleton are always set opposite to each other. The next line
                // reuses the smart-cast value.
                binding.llRegionOther.visibility = if ((value as ShowShimmers).show) View.GONE else View.VISIBLE
                binding.skeletonNavItemRegionTextView.visibility = if ((value).show) View.VISIBLE else View.GONE
            }

            2 -> {
                // взависимости от авторизации показываем нужную верстку
                binding.navItemLogout.visibility = if (value as Boolean) View.VISIBLE else View.GONE
                // navItemLogout shows for true and navItemAut for false, so exactly one is
                // visible, and both name skeletons are then cleared.
                binding.navItemAut.visibility = if (value) View.GONE else View.VISIBLE
                // убираем скелетонов
                binding.skeletonNavItemUserNameLogin.visibility = View.GONE
                binding.skeletonNavItemUserNameLogout.visibility = View.GONE
            }

            3 -> {
                // показываем нужные скелетоны
                val logoutLayout = binding.navItemAut
                val logInLayout = binding.navItemLogout
                (value as ShowShimmers).run {
                    if (show) {
                        logInLayout.visibility = View.GONE
                        logoutLayout.visibility = View.GONE
                    } else {
                        // With show false the layouts mirror kind 2 using userLogged, and with
                        // show true both are hidden so only a skeleton can remain.
                        logInLayout.visibility =
                            if (userLogged) View.VISIBLE else View.GONE
                        logoutLayout.visibility =
                            if (userLogged) View.GONE else View.VISIBLE
                    }
                }
                // loginShimmer
                binding.skeletonNavItemUserNameLogin.visibility =
                    if (!value.userLogged && value.show) View.VISIBLE else View.GONE
                // logoutShimmer
                binding.skeletonNavItemUserNameLogout.visibility =
                    if (value.userLogged && value.show) View.VISIBLE else View.GONE
            }

            4 -> {
                (value as String?)?.let {
                    binding.navItemUserNameTextView.text = it
                    binding.navItemUserNameTextView.visibility = View.VISIBLE
                }
                // скрываем скелетон
                binding.skeletonNavItemUserNameTextView.visibility = View.GONE
            }

            5 -> {

                // Toggles the whole user-name row, independently of the name text and its
                // skeleton.
                binding.llUserName.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }

            else -> {
                val userNameShimmer = binding.skeletonNavItemUserNameTextView
                val userNameText = binding.navItemUserNameTextView
                (value as ShowShimmers).run {
                    // Any kind from 6 up lands here. While loading, the name text is hidden and
                    // its skeleton shows only for a logged-in user. Once loaded, the text shows
                    // only if logged in and the skeleton is always hidden.
                    if (show) {
                        value.userLogged.also {
                            userNameText.visibility = View.GONE
                            userNameShimmer.visibility = if (it) View.VISIBLE else View.GONE
                        }
                    } else {
                        userNameText.visibility =
                            if (value.userLogged) View.VISIBLE else View.GONE
                        userNameShimmer.visibility = View.GONE
                    }
                }
            }
        }
    }
}
