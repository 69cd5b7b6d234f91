package ru.dratevik.app.common.android.framework.location.userlocationmanager

import kotlin.jvm.internal.FunctionReferenceImpl
import a.ToStringHelper

internal class OpenAdjustSettingsDialogFunction :
    FunctionReferenceImpl(0, null, null, null, 0),
    Function0<Unit> {

    /**
     * Always throws the throwable built from receiver; never returns normally.
     */
    override fun invoke() {
        throw ToStringHelper.toThrowable(receiver)
    }
}
