package ru.dratevik.app.other.menu

import android.view.View
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.UserInfoMenuItemLayoutBinding

// kind picks which observed value this instance handles
class UserInfoMenuObserver(
    private val binding: UserInfoMenuItemLayoutBinding,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null value throws on the non-null String cast.
                binding.navItemRegionTextView.text = p1 as String
                binding.llRegionOther.setVisible(true)
                binding.skeletonNavItemRegionTextView.setVisible(false)
            }

            1 -> {

                // The row and its skeleton are always set opposite to each other. The next line
                // reuses the smart-cast p1.
                binding.llRegionOther.visibility = if ((p1 as ShowShimmers).show) View.GONE else View.VISIBLE
                binding.skeletonNavItemRegionTextView.visibility = if ((p1).show) View.VISIBLE else View.GONE
            }

            2 -> {
                // взависимости от авторизации показываем нужную верстку
                binding.navItemLogout.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
                binding.navItemAut.visibility = if (p1) View.GONE else View.VISIBLE
                // убираем скелетонов
                binding.skeletonNavItemUserNameLogin.visibility = View.GONE
                binding.skeletonNavItemUserNameLogout.visibility = View.GONE
            }

            // While show is true, both layouts hide and only the skeleton matching userLogged
            // appears. Once show is false, the layout picked by userLogged returns and both
            // skeletons hide.
            3 -> {
                // показываем нужные скелетоны
                val logoutLayout = binding.navItemAut
                val logInLayout = binding.navItemLogout
                (p1 as ShowShimmers).run {
                    if (show) {
                        logInLayout.visibility = View.GONE
                        logoutLayout.visibility = View.GONE
                    } else {
                        logInLayout.visibility =
                            if (userLogged) View.VISIBLE else View.GONE
                        logoutLayout.visibility =
                            if (userLogged) View.GONE else View.VISIBLE
                    }
                }
                // loginShimmer
                binding.skeletonNavItemUserNameLogin.visibility =
                    if (!p1.userLogged && p1.show) View.VISIBLE else View.GONE
                // logoutShimmer
                binding.skeletonNavItemUserNameLogout.visibility =
                    if (p1.userLogged && p1.show) View.VISIBLE else View.GONE
            }

            // A null name leaves the old text and visibility untouched, but the skeleton is hidden
            // either way.
            4 -> {
                (p1 as String?)?.let {
                    binding.navItemUserNameTextView.text = it
                    binding.navItemUserNameTextView.visibility = View.VISIBLE
                }
                // скрываем скелетон
                binding.skeletonNavItemUserNameTextView.visibility = View.GONE
            }

            5 -> {

                binding.llUserName.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            }

            else -> {
                val userNameShimmer = binding.skeletonNavItemUserNameTextView
                val userNameText = binding.navItemUserNameTextView
                (p1 as ShowShimmers).run {
                    if (show) {
                        p1.userLogged.also {
                            userNameText.visibility = View.GONE
                            userNameShimmer.visibility = if (it) View.VISIBLE else View.GONE
                        }
                    } else {
                        userNameText.visibility =
                            if (p1.userLogged) View.VISIBLE else View.GONE
                        userNameShimmer.visibility = View.GONE
                    }
                }
            }
        }
    }
}
