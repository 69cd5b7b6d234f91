/*
 * Renders one UserInfoEditData item into the edit form built by ProfileInfoEditBinder. bind copies
 * profile values into the fields and wires each field's change or click to callbacks carried in
 * the data. It also applies per-field validation errors, configures the email end icon and
 * confirmation text, and sets up the save button. The companion holderConstructor ties this holder
 * to the profile_info_edit_view_holder layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import app.listeners.ClickHandler
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setTextOrHide
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.button.setOptionalScaleClickListener
import ru.dratevik.app.common.android.ui.view.edittext.setFocusChangeListener
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.textview.setSimpleAfterChangeTextChangeListener
import ru.dratevik.app.common.android.ui.view.textview.setTextIfNoFocus
import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding
import ru.dratevik.app.purchase.checkout.adapter.holder.PaymentMethodClickListener
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.uikit.model.BaseAdapterData

class UserInfoViewHolder(view: View, bind: (View) -> ProfileInfoEditViewHolderBinding) :
    BaseViewHolder<UserInfoEditData, ProfileInfoEditViewHolderBinding>(view, bind) {

    override fun bind(data: BaseAdapterData) {
        // Anything other than UserInfoEditData makes this cast throw ClassCastException.
        data as UserInfoEditData
        val userData = data.userProfileData
        with(binding) {
            surname.setTextIfNoFocus(userData.surname)
            surname.setSimpleAfterChangeTextChangeListener(data.onSurnameChange)

            name.setTextIfNoFocus(userData.name)
            name.setSimpleAfterChangeTextChangeListener(data.onNameChange)

            patronym.setTextIfNoFocus(userData.patronymic)
            patronym.setSimpleAfterChangeTextChangeListener(data.onPatronymicChange)

            // sex is nullable, and a null sex passes null to setText, which a TextView shows as
            // empty text.
            selectedGender.setText(userData.sex?.title)
            selectedGender.setOnClickListener(ViewClickListener(20, this@UserInfoViewHolder, binding))
            selectedGender.setSimpleAfterChangeTextChangeListener(data.onGenderChange)

            birthDay.setText(userData.birthDay)
            birthDay.setOnClickListener(ViewClickListener(21, userData, this))
            birthDay.setSimpleAfterChangeTextChangeListener(data.onBirthDayChange)

            // validates pairs a TextInputLayout resource id with an optional error. Ids with no
            // such view under root are skipped. A null error clears and disables the error, and
            // otherwise its message is shown. Example: an entry with the email layout id and null
            // turns that field's error off.
            with(data.validates) {
                forEach { (errorField, validateError) ->
                    val errorField = root.findViewById<TextInputLayout>(errorField)
                    if (errorField != null) {
                        if (validateError == null) {
                            errorField.isErrorEnabled = false
                            errorField.error = null
                        } else {
                            errorField.isErrorEnabled = true
                            errorField.error = validateError.message
                        }
                    }
                }
            }
            phone.text = userData.phone
        }

        with(binding){
            val email = email
            val emailLayout = emailLayout
            val confirmEmailTv = confirmEmail

            email.setTextIfNoFocus(userData.email)
            email.setFocusChangeListener(data.onEmailFocus)

            email.setSimpleAfterChangeTextChangeListener(data.onEmailChange)

            // There are three end-icon cases. Null clears the icon and tint and sets a
            // PaymentMethodClickListener. CLEAR uses the built-in clear-text mode with a
            // ClickHandler. Any other value gets a custom icon whose click goes to a
            // ViewClickListener.
            with(emailLayout) {
                if (data.emailVerifyEndIcon == null) {
                    setEndIconTintList(null)
                    setEndIconDrawable(null)
                    setEndIconOnClickListener(PaymentMethodClickListener(1))
                } else {
                    if (data.emailVerifyEndIcon == EmailEndIcon.CLEAR) {
                        endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                        setEndIconOnClickListener(ClickHandler(0, emailLayout))
                    } else {
                        endIconMode = TextInputLayout.END_ICON_CUSTOM
                        setEndIconOnClickListener(ViewClickListener(29, emailLayout, data.emailVerifyEndIcon))
                    }
                    // Both non-null branches take the drawable and tint from the enum's iconRes
                    // and colorRes.
                    setEndIconDrawable(data.emailVerifyEndIcon.iconRes)
                    setEndIconTintList(ColorStateList.valueOf(
                        context.getColor(data.emailVerifyEndIcon.colorRes)
                    ))
                }
            }

            confirmEmailTv.setTextOrHide(data.confirmEmailText)
            // Set after setTextOrHide, so emailVerifyVisible decides visibility last: with text
            // present but the flag false, the view ends up hidden.
            confirmEmailTv.isVisible = data.emailVerifyVisible
            confirmEmailTv.setTextColor(root.context.getColor(data.confirmEmailTextColor))

            confirmEmailTv.setOptionalScaleClickListener(data.onEmailVerify)
        }

        with(binding.saveButton){
            // Called with false on every bind, while the enabled state and the ActionClickListener
            // are still refreshed from data.
            setVisible(false)
            isEnabled = data.isEnableSaveButton
            setOnClickListener(ActionClickListener(4, data))
        }
    }

    companion object {
        /**
         * Factory pairing the layout resource with this holder, always binding through
         * ProfileInfoEditBinder.
         */
        @JvmField
        val holderConstructor =
            GeneralViewHolderConstructor(R.layout.profile_info_edit_view_holder) { view ->
                UserInfoViewHolder(view, ProfileInfoEditBinder)
            }
    }
}
