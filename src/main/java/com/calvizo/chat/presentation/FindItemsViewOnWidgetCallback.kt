/*
 * Widget lookup callback that takes a key, a view and the widget view map, and does nothing.
 */
package com.calvizo.chat.presentation

import android.view.View

private object FindItemsViewOnWidgetCallback: (String, View, Map<String, View>) -> Unit {
    override fun invoke(key: String, view: View, widgetViews: Map<String, View>) {}
}
