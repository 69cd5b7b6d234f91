/*
 * Provides static helpers of a few sorts: string building with StringBuilder in a fixed append
 * order, JSON and Parcel writes whose call order fixes the output, Compose spacers that also close
 * groups, and filling XMSS-MT lookup maps. The companion holds no state, so calls do not affect
 * one another. Most helpers that take a StringBuilder or map change it in place, while the rest
 * build and return a new value.
 */
package app.helpers

import android.os.Parcel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.key.Key

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.HashMap

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.ReflectionFactory

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.json.JSONObject
import org.threeten.bp.temporal.TemporalField

import ru.dratevik.uikit.shimmer.shimmer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The class is abstract and has only a companion object, so callers use its static members and it
 * carries no instance state.
 */
abstract class FormatHelpers {

    companion object {
        /**
         * The output order is value, then the list's toString, then message: list [1, 2], value
         * "n=" and message ";" give "n=[1, 2];".
         */
        @JvmStatic
        fun concatArrayList(list: ArrayList<*>, value: String, message: String): String =
            StringBuilder(value).append(list).append(message).toString()

        @JvmStatic
        fun concatBuilder(value: String, builder: StringBuilder): String =
            StringBuilder(value).append(builder).toString()

        /**
         * Int arithmetic wraps on overflow. A hash of 3 with for1 7 and for2 31 gives (3 + 7) * 31
         * = 310.
         */
        @JvmStatic
        fun hashOptional(before: Optional<*>, for1: Int, for2: Int): Int = ((before.hashCode() + for1) * for2)

        /**
         * Appends in parameter order into the caller's builder and returns nothing, so the caller
         * keeps the text.
         */
        @JvmStatic
        fun appendStrings(
            builder: StringBuilder,
            holderName: String,
            holderCity: String,
            value: String,
            message: String
        ) {
            builder.append(holderName)
            builder.append(holderCity)
            builder.append(value)
            builder.append(message)
        }

        @JvmStatic
        fun classCastOnNext(iterator: Iterator<*>): ClassCastException {
            // next() moves the iterator on by one. A null element throws NullPointerException
            // here, and an exhausted iterator throws NoSuchElementException.
            iterator.next()!!.javaClass
            // The exception is handed back for the caller to throw.
            return ClassCastException()
        }

        /**
         * The value is written before name receives message.
         */
        @JvmStatic
        fun writeIntField(value: Int, adapter: Adapter<Int>, writer: JsonWriter, adapters: CustomScalarAdapters, message: String) {
            // If toJson throws, the name call never runs.
            adapter.toJson(writer, adapters, value)
            writer.name(message)
        }

        /**
         * The default is used when the key is missing or not numeric. Division comes before
         * multiplication: 50 / 100 * 3 = 1.5. A zero div gives Infinity or NaN rather than an
         * exception.
         */
        @JvmStatic
        fun optDoubleScaled(json: JSONObject, key: String, def: Double, div: Double, mul: Double): Double =
            json.optDouble(key, def) / div * mul

        @JvmStatic
        fun appendBoolStrings(
            holderJob: String,
            holderCul: String,
            status: String,
            data: StringBuilder,
            show: Boolean
        ) {
            // The append order differs from the parameter order: show goes first, as "true" or
            // "false", then holderJob, holderCul and status.
            data.append(show)
            data.append(holderJob)
            data.append(holderCul)
            data.append(status)
        }

        /**
         * Gives holderJob, show, status: ("a", "b", true) becomes "atrueb".
         */
        @JvmStatic
        fun concatBool(holderJob: String, status: String, show: Boolean): String =
            StringBuilder(holderJob).append(show).append(status).toString()

        @JvmStatic
        fun appendBoolPair(
            builder: StringBuilder,
            a: Boolean?,
            holderName: String,
            b: Boolean?,
            holderCity: String
        ) {
            // A null Boolean is appended as "null".
            builder.append(a)
            builder.append(holderName)
            builder.append(b)
            builder.append(holderCity)
        }

        /**
         * The list sits between the two strings: ("x", "y", [1]) gives "x[1]y".
         */
        @JvmStatic
        fun concatList(holderName: String, value: String, list: List<*>): String =
            StringBuilder(holderName).append(list).append(value).toString()

        /**
         * Returns a fresh builder so the caller can keep appending.
         */
        @JvmStatic
        fun newBuilderConcat(left: String, right: String): StringBuilder =
            StringBuilder().append(left).append(right)

        @JvmStatic
        fun appendOptionals(
            builder: StringBuilder,
            a: Optional<*>,
            holderName: String,
            b: Optional<*>,
            holderCity: String
        ) {
            // Each Optional is appended through its toString.
            builder.append(a)
            builder.append(holderName)
            builder.append(b)
            builder.append(holderCity)
        }

        @JvmStatic
        fun concatFour(a: String, b: String, c: String, d: String): String = a + b + c + d

        @JvmStatic
        fun concatField(holderName: String, field: TemporalField): String =
            StringBuilder(holderName).append(field).toString()

        @JvmStatic
        @Composable
        fun spacerWithShape(cornerRadius: Float, shimmerModifier: Modifier, composer: Composer) {
            // The radius is taken as dp. The clip comes before shimmer, so the shimmer is drawn
            // inside the rounded shape.
            Spacer(shimmerModifier.clip(RoundedCornerShape(cornerRadius.dp)).shimmer())
        }

        @JvmStatic
        fun concatIntPair(holderJob: Int, status: Int, left: String, right: String): String =
            StringBuilder(left).append(holderJob).append(right).append(status).toString()

        @JvmStatic
        fun presentOf(optional: Optional.Companion, data: String): Optional.Present<String> =
            Optional.Present(data)

        @JvmStatic
        fun logExceptionTo(throwable: Exception, format: StringBuilder, text: String) {
            format.append(throwable.message)
            com.huawei.secure.android.common.activity.a_2.c(text, format.toString())
        }

        @JvmStatic
        fun writeParcelNumbers(parcel: Parcel, flags: Int, value: Double) {
            // A reader must take the Int before the Double to match this layout.
            parcel.writeInt(flags)
            parcel.writeDouble(value)
        }

        @JvmStatic
        fun concatWithInt(
            holderJob: String,
            base: String,
            location: String,
            zip: String,
            amount: Int
        ): StringBuilder {
            // amount comes right after holderJob: ("j", "b", "l", "z", 5) gives "j5blz".
            return StringBuilder(holderJob).append(amount).append(base).append(location).append(zip)
        }

        /**
         * The exception is returned, not thrown, after the group has been started and ended.
         */
        @JvmStatic
        fun failNoWhenBranch(composer: Composer, a: Int, b: Boolean): NoWhenBranchMatchedException {
            composer.startReplaceGroup(a)
            if (b) composer.endNode() else composer.endReplaceGroup()
            return NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun emitKeys(a: Int, b: Int, c: Int, d: Int, e: Int) {
            Key(a)
            Key(b)
            Key(c)
            Key(d)
            Key(e)
        }

        /**
         * The group ends only after the spacer has been emitted.
         */
        @JvmStatic
        @Composable
        fun spacerWithShapeAndFlag(
            cornerRadius: Float,
            shimmerModifier: Modifier,
            composer: Composer,
            condition: Boolean
        ) {
            Spacer(shimmerModifier.clip(RoundedCornerShape(cornerRadius.dp)).shimmer())
            // The caller must already have opened the node or replace group that condition selects
            // for closing.
            if (condition) composer.endNode() else composer.endReplaceGroup()
        }

        @JvmStatic
        fun appendDoublePair(
            builder: StringBuilder,
            m: Double?,
            holderName: String,
            h: Double?,
            holderCity: String
        ) {
            // A null Double is appended as "null", and 1.0 as "1.0".
            builder.append(m)
            builder.append(holderName)
            builder.append(h)
            builder.append(holderCity)
        }

        @JvmStatic
        fun appendReflected(
            factory: ReflectionFactory,
            type: Class<*>,
            builder: StringBuilder
        ): String {
            // The builder is changed in place, and its whole text is returned, including anything
            // appended before this call.
            builder.append(factory.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun writeBooleanField(value: Boolean, adapter: Adapter<Boolean>, writer: JsonWriter, adapters: CustomScalarAdapters, message: String) {
            adapter.toJson(writer, adapters, value)
            // The value goes out before the name, the same order as writeIntField.
            writer.name(message)
        }

        @JvmStatic
        fun reflectedName(factory: ReflectionFactory, type: Class<*>): String =
            factory.b(type).s().toString()

        @JvmStatic
        fun putXmssParameters(
            version: Int,
            levels: Int,
            oid: ASN1ObjectIdentifier,
            map: HashMap<Int, XMSSMTParameters>,
            key: Int
        ) {
            // put replaces any earlier entry under the same key.
            map.put(key, XMSSMTParameters(version, levels, oid))
        }

        @JvmStatic
        fun putXmssOid(
            version: Int,
            key: String,
            map: HashMap<String, DefaultXMSSMTOid>,
            value: String
        ) {
            // The map key is value, not key: value "x" stores DefaultXMSSMTOid(version, key) under
            // "x".
            map.put(value, DefaultXMSSMTOid(version, key))
        }
    }
}
