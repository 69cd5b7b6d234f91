package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

/**
 * It declares no members, so it serves only as a type.
 */
interface NeedAuthAndDrugNotifyRouter
