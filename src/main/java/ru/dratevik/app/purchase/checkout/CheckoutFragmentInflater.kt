/*
 * Wraps the generated binding's inflate call in a lambda that the base fragment uses to create its
 * view binding.
 */
package ru.dratevik.app.purchase.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.dratevik.app.databinding.FragmentOrderVmBinding

internal val CheckoutFragmentInflater = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
    FragmentOrderVmBinding.inflate(inflater, parent, attachToParent)
}
