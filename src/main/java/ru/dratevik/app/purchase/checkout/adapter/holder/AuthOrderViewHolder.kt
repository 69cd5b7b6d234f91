/*
 * Binds the checkout sign-in card: a masked phone field, a button that requests an SMS code, a
 * second sign-in button and a terms text with two tappable links. The constructor attaches
 * listeners once per holder, and bind() replaces the callbacks they call with those of the current
 * AuthCheckoutData. The listeners read the mutable fields phoneValidator and onClickUrl when an
 * event fires, so they reach the most recently bound data. Before the first bind, these fields
 * hold defaults that reject any number and ignore link taps.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.android.framework.stringres.StringUtils
import ru.dratevik.app.common.android.ui.view.customview.MaskWatcherNumber
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderAuthBinding
import ru.dratevik.app.other.auth.main.extension.setClickableSpan
import ru.dratevik.app.purchase.checkout.adapter.model.AuthCheckoutData
import ru.dratevik.uikit.model.BaseAdapterData

class AuthOrderViewHolder(v: View) :
    BaseViewHolder<AuthCheckoutData, ItemLayoutOrderAuthBinding>(v, ItemLayoutOrderAuthBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        val authData = data as AuthCheckoutData
        onClickUrl = authData.openDialogAgree
        with(binding) {
            getCodeSms.setOnClickListener {
                // The field text, including whatever the mask watcher put there, is wrapped in
                // Phone as it is, with no further check here.
                authData.authClick.invoke(Phone(phoneField.text.toString()))
            }
            phoneValidator = { dataNumber: Editable? ->
                authData.validationNumber.invoke(dataNumber?.toString().orEmpty())
            }

            secondaryValidator = { dataCode: Editable? ->
                authData.validationNumber.invoke(dataCode?.toString().orEmpty())
            }

            yandexButton.setOnClickListener {
                authData.yandexAuthClick.invoke()
            }
        }
    }

    companion object {
        fun creator() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_auth,
            ::AuthOrderViewHolder
        )
    }

    /**
     * Called with the link of a tapped terms span. It is replaced on each bind, so spans built
     * once in init still reach the current data's dialog callback.
     */
    var onClickUrl: (String) -> Unit = {}

    private lateinit var phoneValidator: (Editable?) -> Boolean
    private lateinit var secondaryValidator: (Editable?) -> Boolean

    init {
        // Defaults until bind() supplies validators for the bound data
        phoneValidator = { false }
        secondaryValidator = { false }
        // This watcher is added before the validating watcher below, so it is registered first on
        // the field.
        binding.phoneField
            .addTextChangedListener(
                MaskWatcherNumber(
                    v.context.getString(R.string.registration_phone_mask),
                    binding.phoneField,
                )
            )

        binding.phoneField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The button state is re-evaluated after every edit. While the default from init
                // is in place, any text leaves the button disabled. The state is not recomputed
                // when bind() swaps the validator; it changes only on the next edit.
                binding.getCodeSms.isEnabled = phoneValidator(editable)
            }
        })

        with(binding.info) {
            StringUtils.stripUnderlines(this)
            movementMethod = LinkMovementMethod.getInstance()
            val terms = context.getString(R.string.accept_user_agreement)
            val userAgreement = context.getString(R.string.accept_dratevik_service)
            val plusTerms = context.getString(R.string.accept_dratevik_plus)
            // Each of the two service strings marks its matching part of the terms text as a
            // clickable span. LinkMovementMethod, set above, is what lets those spans receive
            // taps.
            text = SpannableString(terms).apply {
                setClickableSpan(userAgreement) {
                    onClickUrl("https://pharmacy.example/api/terms/getUserAgreement/")
                }
                setClickableSpan(plusTerms) {
                    onClickUrl("https://pharmacy.example/plus/")
                }
            }
        }
    }
}
