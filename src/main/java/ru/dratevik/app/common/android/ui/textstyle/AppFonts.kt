/*
 * Loads the app's three custom typefaces lazily from font resources through the application
 * instance, so each font is read once on first access. Only the regular and bold fonts have
 * getters.
 */
package ru.dratevik.app.common.android.ui.textstyle

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.R

object AppFonts {

    val boldTypeface: Lazy<Typeface> = lazy {
        // getFont is typed nullable, so !! turns a null result into an exception when the value is
        // first read.
        ResourcesCompat.getFont(DratevikApplication.applicationInstance, R.font.bubble_sserif_bold)!!
    }
    val regularTypeface: Lazy<Typeface> = lazy {
        ResourcesCompat.getFont(DratevikApplication.applicationInstance, R.font.bubble_sserif)!!
    }
    private val lightTypeface: Lazy<Typeface> = lazy {
        ResourcesCompat.getFont(DratevikApplication.applicationInstance, R.font.bubble_sserif_light)!!
    }

    fun getRegularTypeface(): Typeface {
        return regularTypeface.value
    }

    fun getBoldTypeface(): Typeface {
        return boldTypeface.value
    }
}
