/*
 * Draws a row of dots that follows the scroll position of a RecyclerView or a ViewPager.
 * selectionMap holds a 0..1 selection fraction per page index. Scroll callbacks fill it through
 * updateOffsets/setOffset or setSelection, and onDraw sizes and colours each dot from its
 * fraction. Adapter observers are registered only while the view is attached: setRecyclerView and
 * setViewPager swap them, and attach/detach register and unregister them. A changed item count
 * from setCount triggers a new layout.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.animation.ArgbEvaluator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ru.dratevik.app.R

class CustomScrollingPagerIndicator : View {
  /**
   * Stays null until the first setCount. Keys are page indices and values are selection fractions.
   */
  private var selectionMap: SparseArray<Float>? = null
  private var dotSpacing: Int
  private var minDotSize: Int
  private var maxDotSize: Int
  private var paint: Paint
  private var argbEvaluator = ArgbEvaluator()
  private var selectedColor = context.getColor(R.color.white)
  private var unselectedColor = context.getColor(R.color.white)
  private var itemCount = 0
  /**
   * Holds the width of the first child with a nonzero measured width. It is looked up once and
   * then reused, so every item is treated as having that width.
   */
  private var cachedChildWidth = 0f
  private var startOffset = 0
  private var pageChangeListener: ViewPager.OnPageChangeListener? = null
  private var observedRecyclerAdapter: RecyclerView.Adapter<*>? = null
  private var recyclerDataObserver: RecyclerView.AdapterDataObserver? = null
  private var observedPagerAdapter: PagerAdapter? = null
  private var pagerDataObserver: DataSetObserver? = null

  /**
   * Only pairs where both the observer and the adapter are set get registered.
   */
  private fun registerDataObservers() {
    recyclerDataObserver?.let { observedRecyclerAdapter?.registerAdapterDataObserver(it) }
    pagerDataObserver?.let { observedPagerAdapter?.registerDataSetObserver(it) }
  }

  private fun unregisterDataObservers() {
    recyclerDataObserver?.let { observedRecyclerAdapter?.unregisterAdapterDataObserver(it) }
    pagerDataObserver?.let { observedPagerAdapter?.unregisterDataSetObserver(it) }
  }

  /**
   * Calling onChanged right after registering picks up count changes that happened while the view
   * was detached.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    registerDataObservers()
    recyclerDataObserver?.onChanged()
    pagerDataObserver?.onChanged()
  }

  override fun onDetachedFromWindow() {
    unregisterDataObservers()
    super.onDetachedFromWindow()
  }
  private val scrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      updateFromRecyclerView(recyclerView)
    }

    // When scrolling stops, the centred item becomes the only selection. This replaces any partial
    // fractions left by onScrolled.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        val scrollPosition = getCenterItemPosition(recyclerView)
        if (scrollPosition != RecyclerView.NO_POSITION) {
          val pos = getCenterItemPosition(recyclerView)
          if (pos != RecyclerView.NO_POSITION) {
            recyclerView.adapter?.itemCount?.let { setCount(it) }
            if (pos < (recyclerView.adapter?.itemCount ?: 0)) {
              setSelection(pos)
            }
          }
        }
      }
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    dotSpacing = 1

    // Index 0 gives the unselected colour, 2 the selected colour (falling back to the unselected
    // one), 1 the minimum dot size in px, and 3 the growth percent.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.sizeAttrs)
    unselectedColor = typedArray.getColor(
      0,
      context.getColor(R.color.material_blue_grey_800)
    )
    selectedColor = typedArray.getColor(2, unselectedColor)
    minDotSize = typedArray.getDimensionPixelSize(1, 10)
    val percentOfMinToGrow = typedArray.getInteger(3, 25)
    val wrinkle: Float = percentOfMinToGrow.toFloat() / 100
    // A 10 px minimum with 25% gives a 12 px maximum (12.5 truncated). Spacing is twice the
    // minimum, so dot centres are 20 px apart.
    maxDotSize = (minDotSize + minDotSize * wrinkle).toInt()
    dotSpacing = minDotSize * 2
    typedArray.recycle()
    paint = Paint()
    paint.isAntiAlias = true

    if (isInEditMode) {
      setCount(5)
      setSelection(1)
    }
  }

  /**
   * Setting the same count again does nothing and keeps the selection. A new count replaces
   * selectionMap with an empty one, so no dot is highlighted until the next selection update.
   */
  private fun setCount(count: Int) {
    if (itemCount == count) {
      return
    }
    itemCount = count
    selectionMap = SparseArray()
    // Half of maxDotSize, so the first dot at full size fits against the left edge.
    startOffset = maxDotSize / 2
    requestLayout()
    invalidate()
  }

  /**
   * A child counts as centred if it lies wholly inside a window one child-width wide in the middle
   * of the list: list width 1000 and child width 600 give the window 200..800. Returns the first
   * such child's adapter position, or NO_POSITION.
   */
  fun getCenterItemPosition(recyclerView: RecyclerView): Int {
    for (i in 0 until recyclerView.childCount) {
      val child = recyclerView.getChildAt(i) ?: break
      val childLeft = child.x
      val childRight = child.x + child.measuredWidth
      if (childLeft >= (recyclerView.measuredWidth - getChildWidth(recyclerView)) / 2 && childRight <= getChildWidth(
          recyclerView
        ) + (recyclerView.measuredWidth - getChildWidth(recyclerView)) / 2
      ) {
        val viewHolder = recyclerView.findContainingViewHolder(child)
        if (viewHolder != null && viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
          return viewHolder.bindingAdapterPosition
        }
      }
    }
    return RecyclerView.NO_POSITION
  }

  fun getChildWidth(recyclerView: RecyclerView): Float {
    if (cachedChildWidth == 0f) {
      for (i in 0 until recyclerView.childCount) {
        val child = recyclerView.getChildAt(i)
        if (child.measuredWidth != 0) {
          cachedChildWidth = child.measuredWidth.toFloat()
          break
        }
      }
    }

    return cachedChildWidth
  }

  fun updateOffsets(position: Int, positionOffset: Float) {
    if (position < 0 || itemCount == 0 || position != 0 && position >= itemCount) {
      return
    }

    // The current page gets 1 - offset and the next page gets offset, with the last page wrapping
    // to page 0. For position 2 and offset 0.3, page 2 gets 0.7 and page 3 gets 0.3. A single page
    // is left unchanged.
    if (itemCount > 1) {
      selectionMap?.clear()
      setOffset(position, positionOffset)
      if (position < itemCount - 1) {
        setOffset(position + 1, 1 - positionOffset)
      } else if (itemCount > 1) {
        setOffset(0, 1 - positionOffset)
      }
      invalidate()
    }
  }

  fun setOffset(pos: Int, offset: Float) {
    if (selectionMap == null || itemCount == 0) {
      return
    }
    val percentSelect = 1 - Math.abs(offset)
    // A fraction of exactly zero removes the key instead of storing 0.
    if (percentSelect == 0f) {
      selectionMap!!.remove(pos)
    } else {
      selectionMap!!.put(pos, percentSelect)
    }
  }

  /**
   * Picks a child whose right edge reaches past the left side of the centred window, preferring
   * children further left. The offset is how far past that side the child's left edge lies, in
   * child widths. With the window's left side at 200, child x -100 and width 600, the offset is
   * 300/600 = 0.5, splitting the selection evenly with the next page.
   */
  fun updateFromRecyclerView(recyclerView: RecyclerView) {
    var mostVisibleView: View? = null
    var mostVisibleLeft = 2147483647
    recyclerView.layoutManager?.run {
      if (childCount == 0) return@run
      for (i in 0 until childCount) {
        val child = recyclerView.layoutManager?.getChildAt(i)
        // A missing child means no view is picked at all
        if (child == null) {
          mostVisibleView = null
          break
        }

        val childX = child.x.toInt()
        if (childX + child.measuredWidth < mostVisibleLeft && childX + child.measuredWidth >= (recyclerView.measuredWidth - getChildWidth(
            recyclerView
          )) / 2
        ) {
          mostVisibleLeft = childX
          mostVisibleView = child
        }
      }
    }
    val visibleView = mostVisibleView
    if (visibleView != null) {
      var position = recyclerView.getChildAdapterPosition(visibleView)
      if (position != RecyclerView.NO_POSITION) {
        val adapter = recyclerView.adapter
        val count = adapter?.itemCount ?: 0
        // Positions past the adapter count are folded back by modulo, so 7 with 5 items gives 2.
        if (position >= count && count != 0) {
          position %= count
        }
        val offset =
          ((recyclerView.measuredWidth - getChildWidth(recyclerView)) / 2 - visibleView.x) / visibleView.measuredWidth
        if (offset in 0.0..1.0 && position < count) {
          updateOffsets(position, offset)
        }
      }
    }
  }

  fun syncWithPager(pager: ViewPager) {
    val pagerAdapter = pager.adapter
    setCount(pagerAdapter?.count ?: 0)
    setSelection(pager.currentItem)
  }

  /**
   * Returns the key with the largest fraction, and on a tie the lower key wins. An empty or null
   * map gives 0.
   */
  val selection: Int
    get() {
      selectionMap?.let {
        val size = it.size()
        var index = 0
        var highest = 0f

        for (i in 0 until size) {
          val key = it.keyAt(i)
          val `val` = it.valueAt(i)
          if (highest < `val`) {
            highest = `val`
            index = key
          }
        }
        return index
      }
      return 0
    }

  /**
   * Each dot's centre x is startOffset + i*dotSpacing. Its diameter grows linearly from min to max
   * with its fraction, so 0.5 with a 10/12 px range gives 11 px. Its colour blends from unselected
   * to selected in the same way.
   */
  override fun onDraw(canvas: Canvas) {
    for (i in 0 until itemCount) {
      val offset = (startOffset + i * dotSpacing).toFloat()
      val percentSelect = selectionMap?.get(i) ?: 0f
      val width = (minDotSize + (maxDotSize - minDotSize) * percentSelect)
      val integer = unselectedColor
      val integer1 = selectedColor
      val colorString =
        Integer.parseInt(argbEvaluator.evaluate(percentSelect, integer, integer1).toString())
      paint.color = colorString
      canvas.drawCircle(offset, (measuredHeight / 2).toFloat(), width / 2, paint)
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The width spans from the first dot's left edge to the last dot's right edge at maximum size,
    // so 5 dots with spacing 20 and max 12 give 92. The measure specs are not consulted.
    setMeasuredDimension((itemCount - 1) * dotSpacing + maxDotSize, maxDotSize)
  }

  /**
   * Removing the scroll listener first means repeated calls don't add it twice. While attached,
   * the old adapter's observer is unregistered before the swap and the new one registered after;
   * while detached, onAttachedToWindow registers it later.
   */
  fun setRecyclerView(recyclerView: RecyclerView) {
    recyclerView.removeOnScrollListener(scrollListener)
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() {
        recyclerView.adapter?.let { setCount(it.itemCount) }
      }

      override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?
      ) = onChanged()

      override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
      ) = onChanged()

      override fun onItemRangeRemoved(
        positionStart: Int,
        itemCount: Int
      ) = onChanged()


      override fun onItemRangeMoved(
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
      ) = onChanged()

      override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int
      ) = onChanged()
    }
    if (isAttachedToWindow) unregisterDataObservers()
    observedRecyclerAdapter = recyclerView.adapter
    recyclerDataObserver = adapterDataObserver
    if (isAttachedToWindow) registerDataObservers()
    recyclerView.adapter?.let {
      setCount(it.itemCount)
      updateFromRecyclerView(recyclerView)
    }
    recyclerView.addOnScrollListener(scrollListener)
  }

  /**
   * On an empty indicator or an out-of-range position the current selection is kept. Otherwise
   * that one page becomes fully selected.
   */
  fun setSelection(position: Int) {
    if (itemCount == 0) {
      return
    } else if (position >= itemCount) {
      return
    }
    selectionMap?.clear()
    selectionMap?.put(position, 1f)
    this.invalidate()
  }

  /**
   * pageChangeListener is created once and reused, so removing and then adding it leaves a single
   * copy on the pager however often this runs. isIdle lets onPageSelected sync only while the
   * pager is not scrolling, leaving swipes to onPageScrolled.
   */
  fun setViewPager(viewPager: ViewPager) {
    if (this.pageChangeListener == null) {
      this.pageChangeListener = object : ViewPager.OnPageChangeListener {

        private var isIdle = true
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          // The offset is clamped to 0..1 before it is split between the two pages.
          val positionOffset = positionOffset.coerceIn(0f, 1f)
          updateOffsets(position, positionOffset)
        }

        override fun onPageScrollStateChanged(state: Int) {
          isIdle = (state == ViewPager.SCROLL_STATE_IDLE)
        }

        override fun onPageSelected(position: Int) {
          if (isIdle) {
            syncWithPager(viewPager)
          }
        }
      }
    }

    viewPager.removeOnPageChangeListener(this.pageChangeListener!!)
    val pagerAdapter = viewPager.adapter
    syncWithPager(viewPager)
    val dataObserver = object : DataSetObserver() {
      override fun onChanged() {
        syncWithPager(viewPager)
      }

      override fun onInvalidated() = onChanged()
    }
    if (isAttachedToWindow) unregisterDataObservers()
    observedPagerAdapter = pagerAdapter
    pagerDataObserver = dataObserver
    if (isAttachedToWindow) registerDataObservers()
    if (this.pageChangeListener == null) {
      this.pageChangeListener = object : ViewPager.OnPageChangeListener {

        private var isIdle = true
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          val positionOffset = positionOffset.coerceIn(0f, 1f)
          updateOffsets(position, positionOffset)
        }

        override fun onPageScrollStateChanged(state: Int) {
          isIdle = (state == ViewPager.SCROLL_STATE_IDLE)
        }

        override fun onPageSelected(position: Int) {
          if (isIdle) {
            syncWithPager(viewPager)
          }
        }
      }
    }
    viewPager.addOnPageChangeListener(this.pageChangeListener!!)
  }
}
