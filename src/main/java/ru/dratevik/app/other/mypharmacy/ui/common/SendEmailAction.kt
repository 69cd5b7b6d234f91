/*
 * Builds a mailto URI from the address, an empty cc and the encoded subject and body, then starts
 * an ACTION_SENDTO activity with it. If no app handles it, the ActivityNotFoundException is logged
 * and swallowed, and onSent runs in both cases.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

class SendEmailAction(
    private val email: String,
    private val subject: String,
    private val body: String,
    private val context: Context,
    private val onSent: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit {
        val ema = Intent(Intent.ACTION_SENDTO)
        val uri =
            "mailto:" + email + "?cc=" + "" + "&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
        ema.data = Uri.parse(uri)

        try {
            context.startActivity(ema)
        } catch (e: ActivityNotFoundException) {
            Timber.i(e, e.message ?: "")
        }

        onSent()
    }
}
