/*
 * Targets the captcha screen, and its arguments are always null, so the screen receives no bundle.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class SmartCaptchaNavAction : NavAction {
    override val id: Int
        get() = R.id.smartCaptchaFragment
    override val arguments: Bundle?
        get() = null
}
