package ru.dratevik.app.common.android.framework.inappnotification

/**
 * Where the in-app notification banner rests: shown at the top, or dragged away above it.
 */
enum class NotificationPosition {
    Show,
    Hide,
}
