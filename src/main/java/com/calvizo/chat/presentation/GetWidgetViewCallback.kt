/*
 * Widget view lookup that returns null for every key.
 */
package com.calvizo.chat.presentation

import android.view.View

private object GetWidgetViewCallback: (String) -> View? {
    override fun invoke(key: String): View? = null
}
