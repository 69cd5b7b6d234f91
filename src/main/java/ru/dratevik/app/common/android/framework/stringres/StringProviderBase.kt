/*
 * Implements StringProvider by forwarding each lookup to the held Context, with formatting
 * following String.format rules.
 */
package ru.dratevik.app.common.android.framework.stringres

import android.content.Context

import androidx.annotation.PluralsRes

class StringProviderBase(val context: Context) : StringProvider {

    override fun getString(resId: Int): String =
        context.getString(resId)

    override fun getFormattedString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    /**
     * getText keeps styling spans, which getString would drop.
     */
    override fun getText(resId: Int): CharSequence {
        return context.getText(resId)
    }

    override fun getOrderPlural(
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        // quantity only picks the plural form for the locale, so a count shown in the text must
        // also be passed in formatArgs.
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }
}
