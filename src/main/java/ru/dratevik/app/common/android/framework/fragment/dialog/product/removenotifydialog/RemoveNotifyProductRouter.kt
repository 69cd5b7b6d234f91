/*
 * Has no members; the view model casts it to navigate.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.removenotifydialog

interface RemoveNotifyProductRouter
