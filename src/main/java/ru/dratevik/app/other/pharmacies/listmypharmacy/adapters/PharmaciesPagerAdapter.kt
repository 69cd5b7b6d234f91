/*
 * Serves a fixed array of prebuilt views as ViewPager pages: instantiateItem attaches the view at
 * a position, destroyItem detaches it, and isViewFromObject compares by identity because the page
 * view itself is the key object. Titles are read through page 0's context: position 1 gets the
 * nearest-pharmacies string, and every other position gets the my-pharmacies string.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ru.dratevik.app.R

class PharmaciesPagerAdapter(private val pages: Array<View>) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            1 -> pages[0].context.getString(R.string.nearest_pharmacies_tab)
            else -> pages[0].context.getString(R.string.my_pharmacies_tab)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(pages[position])
        return pages[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object
}
