/*
 * Lays out a 1000 by 1000 px RecyclerView with three 20 by 20 px items under a given decoration,
 * then reads each item's offsets through the layout manager. The xhdpi qualifier fixes density at
 * 2, so each dp is 2 px. The default horizontal paddings put 16 dp at the outer ends and an 8 dp
 * gap after every item but the last. The vertical space puts a gap below every item but the last.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class ItemPaddingsTest {

    /**
     * decorate runs before measure and layout, so the decoration takes part in the first layout
     * pass.
     */
    private fun laidOutList(orientation: Int, decorate: RecyclerView.() -> Unit): RecyclerView {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, orientation, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(20, 20)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        list.decorate()
        // Exactly 1000 px each way leaves room for all three 20 px items, so findViewByPosition
        // finds each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        return list
    }

    private fun RecyclerView.offsetsOf(position: Int): Rect = Rect().also {
        // calculateItemDecorationsForChild sums every decoration's offsets for that child into the
        // Rect.
        layoutManager!!.calculateItemDecorationsForChild(layoutManager!!.findViewByPosition(position)!!, it)
    }

    @Test
    fun horizontalListHasEndPaddingsAndGapsBetweenItems() {
        val list = laidOutList(RecyclerView.HORIZONTAL) { addItemDecoration(getItemPaddingsDefaultHorizontal(context)) }

        // xhdpi: 16 dp = 32 px at the ends, 8 dp = 16 px between items
        assertEquals(Rect(32, 0, 16, 0), list.offsetsOf(0))
        // The middle item has no start padding, only the 16 px gap after it.
        assertEquals(Rect(0, 0, 16, 0), list.offsetsOf(1))
        // The last item has the 32 px end padding on its right instead of a gap.
        assertEquals(Rect(0, 0, 32, 0), list.offsetsOf(2))
    }

    @Test
    fun verticalSpaceGoesBetweenItemsOnly() {
        val list = laidOutList(RecyclerView.VERTICAL) { addVerticalSpaceItemDecoration(4) }

        // 4 dp at xhdpi is 8 px, placed below the first item.
        assertEquals(Rect(0, 0, 0, 8), list.offsetsOf(0))
        // The last item gets no space below it.
        assertEquals(Rect(0, 0, 0, 0), list.offsetsOf(2))
    }
}
