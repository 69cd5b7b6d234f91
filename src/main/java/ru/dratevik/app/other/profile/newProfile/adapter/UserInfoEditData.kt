/*
 * Holds the data for the profile edit form: the user's data, one change callback per field, email
 * verification display state, validation errors and the save button state. The row uses the
 * profile_info_edit_view_holder layout. As a data class, it compares equal only when every
 * property matches, including each callback lambda.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

data class UserInfoEditData(
    val onSurnameChange: (String) -> Unit,
    val onNameChange: (String) -> Unit,
    val onPatronymicChange: (String) -> Unit,
    val onEmailChange: (String) -> Unit,
    val onGenderChange: (String) -> Unit,
    val onBirthDayChange: (String) -> Unit,
    val onEmailVerify: (() -> Unit)?,
    val onEmailFocus: (hasFocus: Boolean) -> Unit,
    val userProfileData: UserData,
    val confirmEmailText: CharSequence?,
    val confirmEmailTextColor: Int,
    val emailVerifyEndIcon: EmailEndIcon?,
    val emailVerifyVisible: Boolean,
    val validates: Map<Int, ValidateError?>,
    val isVisibleSaveButton: Boolean = false,
    val isEnableSaveButton: Boolean,
    val clickSave: () -> Unit
) : UserInfoData() {

    override val type: Int
        get() = R.layout.profile_info_edit_view_holder

    override val id: String
        get() = "PROFILE_INFO_DATA"

}
