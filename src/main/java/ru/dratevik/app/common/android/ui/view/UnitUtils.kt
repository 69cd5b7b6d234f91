package ru.dratevik.app.common.android.ui.view

import android.content.Context
import ru.dratevik.app.common.android.framework.dpToPx

object UnitUtils {

    /**
     * [dp] density-independent pixels in whole pixels of the context's display.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dp.toFloat().dpToPx(context)
}
