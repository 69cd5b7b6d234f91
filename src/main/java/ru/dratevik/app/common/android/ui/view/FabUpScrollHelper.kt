package ru.dratevik.app.common.android.ui.view

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard

/**
 * Adds functionality to RecyclerView
 * "Scroll to top" button pops up when user scrolls the list up past its first items,
 * also list scrolls smoothly to the top on button click
 */
class FabUpScrollHelper(
    inner: BaseFragmentProductCard<*>,
    val recyclerView: RecyclerView,
    private val fab: FloatingActionButton,
    val appBarLayout: AppBarLayout,
): RecyclerView.OnScrollListener() {

    private var animating: Boolean = false
    /**
     * 1500 / 6 = 250 ms per pixel, before FabSmoothScroller divides it by divisor. A larger
     * divisor scrolls faster.
     */
    val speedFactor = 1500f / 6
    var divisor: Int = 1
    val smoothScroller: FabSmoothScroller by lazy {
        FabSmoothScroller(this, recyclerView.context)
    }

    init {
        val lifecycleObserver = object : DefaultLifecycleObserver {

            // Attaches the scroll listener and the click handler each time the owner starts
            // (addObserver replays the start to an owner that has already started).
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                recyclerView.addOnScrollListener(this@FabUpScrollHelper)
                fab.setOnClickListener { scrollToTop() }
            }

            // Detaches both the scroll listener and the click handler. onStart attaches them
            // again when the owner returns.
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                with(recyclerView) {
                    removeOnScrollListener(this@FabUpScrollHelper)
                    fab.setOnClickListener(null)
                }
            }
        }
        inner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun scrollToTop() {
        // The scroller instance is reused, so the target is set again before every start.
        smoothScroller.targetPosition = 0
        recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
        // Expands the app bar along with the scroll, so the header shows again at the top.
        appBarLayout.setExpanded(true)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val itemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // childCount counts attached views, not adapter items. With 8 views attached and first
        // visible position 10, scrolling up (dy < 0) shows the FAB. Any scroll with dy >= 0 hides
        // it.
        val isAtEndlist = lastVisibleItem >= itemCount && dy < 0
        // While a 200 ms animation runs, state changes are ignored until a later scroll event
        // re-checks them.
        if (fab.isVisible != isAtEndlist && !animating) {
            animating = true
            val animationDuration = 200L
            if (isAtEndlist) {
                fab.animate()
                    .translationY(0f)
                    .setDuration(animationDuration)
                    .withStartAction {
                        // Made visible at the start so the slide-in is seen. On hide, visibility
                        // is dropped only after the slide-out ends.
                        fab.isVisible = true
                    }
                    .withEndAction {
                        animating = false
                    }
            } else {
                fab.animate()
                    .translationY(200f)
                    .setDuration(animationDuration)
                    .withEndAction {
                        fab.isVisible = false
                        animating = false
                    }
            }
        }
    }

}
