package ru.dratevik.app.common.android.framework.inappnotification

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * InAppNotification implements it: init puts the in-app notification view into a container.
 */
interface InAppNotificationInitializer {
    fun init(container: FrameLayout, lifecycleOwner: LifecycleOwner)
}
