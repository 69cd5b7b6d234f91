/*
 * Builds a ProfileInfoEditViewHolderBinding from an already inflated profile edit view by looking
 * up fifteen child views by id, in a fixed order from birthDay to surnameLayout. Each lookup is
 * nested inside the success branch of the one before it. The first id that is absent stops the
 * walk and throws a NullPointerException naming that id's resource. Only when all fifteen are
 * found is the binding created, from the root cast to LinearLayout and ten of the views. The
 * object itself is the (View) -> binding function that UserInfoViewHolder receives as its bind
 * argument.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.dratevik.app.R
import ru.dratevik.app.databinding.ProfileInfoEditViewHolderBinding

/**
 * Stateless singleton, so one instance serves wherever a binder function is expected.
 */
object ProfileInfoEditBinder : (View) -> ProfileInfoEditViewHolderBinding {
    /**
     * Returns the binding or throws, and never returns null. Lookups search the descendants of
     * view. When several ids are absent, the order of the checks decides which one is reported.
     */
    private fun invoke1(view: View): ProfileInfoEditViewHolderBinding {
        // Each nested block declares its own id, which shadows the outer one. A throw placed after
        // a block closes therefore sees the id of the lookup that failed at that level, not a
        // deeper one.
        val id = R.id.birthDay
        // findChildViewById returns null when no descendant has the id or when view is not a
        // ViewGroup, and both cases lead to the throw.
        val birthDayTv = ViewBindings.findChildViewById<TextView>(view, id)
        if (birthDayTv != null) {
            // bottom_space must be present for binding to succeed, although the Space found here
            // is not passed to the binding.
            val id = R.id.bottom_space
            val bottomSpace = ViewBindings.findChildViewById<Space>(view, id)
            if (bottomSpace != null) {
                val id = R.id.confirm_email
                val confirmEmailTv = ViewBindings.findChildViewById<androidx.appcompat.widget.AppCompatTextView>(view, id)
                if (confirmEmailTv != null) {
                    val id = R.id.cv_calendarTv
                    // The CardView under cv_calendarTv is handled the same way: it is checked,
                    // then left out of the constructor call.
                    val cvCalendarTv = ViewBindings.findChildViewById<androidx.cardview.widget.CardView>(view, id)
                    if (cvCalendarTv != null) {
                        val id = R.id.email
                        val emailTil = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputEditText>(view, id)
                        if (emailTil != null) {
                            val id = R.id.emailLayout
                            val emailLayout = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputLayout>(view, id)
                            if (emailLayout != null) {
                                val id = R.id.name
                                val nameTil = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputEditText>(view, id)
                                if (nameTil != null) {
                                    val id = R.id.nameLayout
                                    // nameLayout, patronymLayout and surnameLayout are likewise
                                    // required but not stored. Among the TextInputLayouts, only
                                    // emailLayout reaches the binding.
                                    val nameLayout = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputLayout>(view, id)
                                    if (nameLayout != null) {
                                        val id = R.id.patronym
                                        val patronymTil = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputEditText>(view, id)
                                        if (patronymTil != null) {
                                            val id = R.id.patronymLayout
                                            val patronymLayout = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputLayout>(view, id)
                                            if (patronymLayout != null) {
                                                val id = R.id.phone
                                                val phoneTv = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (phoneTv != null) {
                                                    val id = R.id.saveButton
                                                    val saveButton = ViewBindings.findChildViewById<com.google.android.material.button.MaterialButton>(view, id)
                                                    if (saveButton != null) {
                                                        val id = R.id.selected_gender
                                                        val selectedGenderTv = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (selectedGenderTv != null) {
                                                            val id = R.id.surname
                                                            val surnameTil = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputEditText>(view, id)
                                                            if (surnameTil != null) {
                                                                val id = R.id.surnameLayout
                                                                val surnameLayout = ViewBindings.findChildViewById<com.google.android.material.textfield.TextInputLayout>(view, id)
                                                                if (surnameLayout != null) {
                                                                    // The root must be a LinearLayout or the cast throws
                                                                    // ClassCastException. Arguments follow the
                                                                    // constructor's order: root, birthDay, confirmEmail,
                                                                    // email, emailLayout, name, patronym, phone,
                                                                    // saveButton, selectedGender, surname.
                                                                    return ProfileInfoEditViewHolderBinding((view as LinearLayout), birthDayTv, confirmEmailTv, emailTil, emailLayout, nameTil, patronymTil, phoneTv, saveButton, selectedGenderTv, surnameTil)
                                                                }
                                                                // Reached only when surnameLayout is missing. The id
                                                                // in scope here is R.id.surnameLayout, so the
                                                                // message names that resource.
                                                                val missingId = view.getResources().getResourceName(id)
                                                                throw NullPointerException("Missing required view with ID: " + missingId)
                                                            }
                                                            val missingId = view.getResources().getResourceName(id)
                                                            throw NullPointerException("Missing required view with ID: " + missingId)
                                                        }
                                                        val missingId = view.getResources().getResourceName(id)
                                                        throw NullPointerException("Missing required view with ID: " + missingId)
                                                    }
                                                    val missingId = view.getResources().getResourceName(id)
                                                    throw NullPointerException("Missing required view with ID: " + missingId)
                                                }
                                                val missingId = view.getResources().getResourceName(id)
                                                throw NullPointerException("Missing required view with ID: " + missingId)
                                            }
                                            val missingId = view.getResources().getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: " + missingId)
                                        }
                                        val missingId = view.getResources().getResourceName(id)
                                        throw NullPointerException("Missing required view with ID: " + missingId)
                                    }
                                    val missingId = view.getResources().getResourceName(id)
                                    throw NullPointerException("Missing required view with ID: " + missingId)
                                }
                                val missingId = view.getResources().getResourceName(id)
                                throw NullPointerException("Missing required view with ID: " + missingId)
                            }
                            // Worked case: everything up to email is found but emailLayout is not.
                            // The emailLayout check fails, control leaves that block and lands
                            // here. Here id is R.id.emailLayout from the enclosing scope, so the
                            // exception names emailLayout rather than email.
                            val missingId = view.getResources().getResourceName(id)
                            throw NullPointerException("Missing required view with ID: " + missingId)
                        }
                        val missingId = view.getResources().getResourceName(id)
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    }
                    val missingId = view.getResources().getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                }
                val missingId = view.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
            val missingId = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // Outermost fallback: birthDay itself was not found, and no later view has been looked up
        // yet.
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * Lets the object be called as a function, ProfileInfoEditBinder(view), which is the form in
     * which holderConstructor hands it to UserInfoViewHolder.
     */
    override fun invoke(view: View): ProfileInfoEditViewHolderBinding = invoke1(view)

}
