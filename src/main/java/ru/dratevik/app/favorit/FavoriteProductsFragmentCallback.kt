/*
 * Reacts to a value from the favorites screen by kind: kind 0 shows either the content or the
 * empty layout, kind 1 stores the clear-menu flag, and any other kind scrolls the list. Payload
 * and value must match the kind, or the casts throw.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentFavoriteProductLayoutNewBinding

// 0 - пустое состояние, 1 - видимость меню очистки, иначе - прокрутка списка
class FavoriteProductsFragmentCallback(
    private val kind: Int,
    private val payload: Any
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val binding = (payload as FavoriteProductsFragment).binding as FragmentFavoriteProductLayoutNewBinding
                // The two layouts always get opposite visibility, so exactly one of them is shown.
                binding.contentLayout.setVisible(any as Boolean == false)
                binding.emptyLayout.root.setVisible(any)
                binding.emptyLayout.root.setOnClickListener(FavoriteProductsClickListener(payload, 2))
            }
            1 -> {
                val fragment = payload as FavoriteProductsFragment
                fragment.clearMenuVisible = any as Boolean
                // invalidateOptionsMenu makes the activity rebuild its menu; nothing happens while
                // the fragment has no activity.
                fragment.activity?.invalidateOptionsMenu()
            }
            else -> (payload as FragmentFavoriteProductLayoutNewBinding).productsList.scrollToPosition(any as Int)
        }
    }
}
