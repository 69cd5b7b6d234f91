/*
 * Joins two adapter lists into a new list with body items first, so headers [A] and body [B, C]
 * give [B, C, A].
 */
package ru.dratevik.app.favorit

import ru.dratevik.uikit.model.BaseAdapterData

	private fun combineItems(
        headerItems: List<BaseAdapterData>,
        bodyItems: List<BaseAdapterData>
): List<BaseAdapterData> = bodyItems + headerItems
