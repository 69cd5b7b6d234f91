package ru.dratevik.app.common.android.framework.fragment.dialog
fun fwTmpProbe(d: BaseBottomSheetDialog) { d.onFirstButtonClick = DismissAfterInvokeAction({ }, d, 0); d.onSecondButtonClick = { d.dismiss() } }
