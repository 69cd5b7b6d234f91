package ru.dratevik.app.common.android.framework.location.userlocationmanager

import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.FunctionReferenceImpl
import a.ToStringHelper

internal class OpenAdjustSettingsDialogResultFunction :
    FunctionReferenceImpl(0, null, null, null, 0),
    Function1<ActivityResult, Unit> {

    /**
     * Always throws the throwable built from receiver; the result is never handled.
     */
    override fun invoke(p0: ActivityResult) {
        throw ToStringHelper.toThrowable(receiver)
    }
}
