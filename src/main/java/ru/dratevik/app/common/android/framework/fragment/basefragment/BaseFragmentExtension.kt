package ru.dratevik.app.common.android.framework.fragment.basefragment

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.activivty.baseactivity.openUri

/**
 * Does nothing when detached or hosted outside a BaseActivity; toastText is shown when the link
 * cannot be opened.
 */
fun Fragment.openUri(uri: Uri, toastText: String? = null, onOpenApp: ((Any?) -> Unit)? = null) {
    val activity = activity
    if (activity != null && activity is BaseActivity<*>) {
        openUri(activity, uri, onError = { if (toastText != null) activity.showMessage(toastText) })
    }
}
