/*
 * Forwards a click on a terms header to TosFragment.toggleSection with the clicked view, and every
 * index value leads to that same call.
 */
package ru.dratevik.app.other.tos

import android.view.View

internal class TermsClickListener(
	private val fragment: TosFragment,
	private val index: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when(index) {
			0 -> fragment.toggleSection(view)
			1 -> fragment.toggleSection(view)
			2 -> fragment.toggleSection(view)
			else -> fragment.toggleSection(view)
		}
	}
}
