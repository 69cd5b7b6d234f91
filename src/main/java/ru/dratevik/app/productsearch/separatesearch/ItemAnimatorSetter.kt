/*
 * Runnable that, when run, assigns the fragment's stored itemAnimator to the search history
 * RecyclerView, so the binding must exist then.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.databinding.FragmentSeparateSearchBinding

class ItemAnimatorSetter(
    val fragment: SeparateSearchFragment
) : Runnable {

    override fun run() {
        fragment.binding.searchHistoryRv.itemAnimator = fragment.itemAnimator
    }
}
