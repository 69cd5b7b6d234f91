/*
 * Reads and writes a user profile response object with Apollo's JsonReader and JsonWriter. The
 * top-level adapter reads every known field into local variables, then builds the profile and
 * rejects any required field that is missing. Nested objects go through the smaller adapters
 * below, which are wrapped by obj(). Address, LoyaltyProgram and Notifications first read
 * __typename, then rewind the reader and hand the same object to a fragment adapter; this works
 * because their callers wrap them with obj(true). toJson writes each field under the same name and
 * in the same order as the matching RESPONSE_NAMES list.
 */
package ru.dratevik.app.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.Gender
import ru.dratevik.app.type.adapter.Gender_ResponseAdapter

/**
 * Holds one stateless adapter object per level of the profile. Each pairs a fromJson that reads
 * the fields of an object that is already open with a toJson that writes into an object that is
 * already open.
 */
object UserProfileFragmentImpl_ResponseAdapter {

    /**
     * Adapter for the profile itself. It is not wrapped in obj() here, so whoever calls it must
     * begin and end the surrounding JSON object.
     */
    object UserProfileFragment : Adapter<ru.dratevik.app.fragment.UserProfileFragment> {
        /**
         * Fields may arrive in any order: each name is mapped to its index in RESPONSE_NAMES and
         * stored, and the profile is built only after the loop ends. A repeated name overwrites
         * the earlier value.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment {
            // Every local starts as null so that a field absent from the JSON can be detected.
            // Nullable profile properties keep that null, while required ones fail at the !!
            // below.
            var _birthday: String? = null
            var _email: String? = null
            var _gender: Gender? = null
            var _userId: String? = null
            var _name: String? = null
            var _patronymic: String? = null
            var _phone: String? = null
            var _surname: String? = null
            var _isPromoCodeAvailable: Boolean? = null
            var _isEmployee: Boolean? = null
            var _isEmployeeModeEnable: Boolean? = null
            var _isOperator: Boolean? = null
            var _favoriteProducts: ru.dratevik.app.fragment.UserProfileFragment.FavoriteProducts? = null
            var _loyaltyProgram: ru.dratevik.app.fragment.UserProfileFragment.LoyaltyProgram? = null
            var _orders: ru.dratevik.app.fragment.UserProfileFragment.Orders? = null
            var _notifications: ru.dratevik.app.fragment.UserProfileFragment.Notifications? = null
            var _emailVerified: Boolean? = null
            var _addresses: List<ru.dratevik.app.fragment.UserProfileFragment.Address>? = null
            var _promocodes: List<ru.dratevik.app.fragment.UserProfileFragment.Promocode>? = null
            
            // The loop runs until selectName returns an index with no branch, which ends the
            // reading of this object's fields.
            while (true) {
                // The index is the position of the field name in RESPONSE_NAMES, so "phone" gives
                // 6 and lands in _phone; the two lists must be kept in the same order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _birthday = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Gender goes through the nullable wrapper of Gender_ResponseAdapter, so a
                    // JSON null becomes a null gender instead of reaching the enum adapter.
                    2 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The JSON key is "id", but it is held in _userId and passed to the id
                    // parameter. StringAdapter, unlike NullableStringAdapter, expects a non-null
                    // string.
                    3 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _patronymic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _isPromoCodeAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _isEmployee = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _isEmployeeModeEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _isOperator = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) reads the nested object straight from the stream with no
                    // buffering. That is enough because FavoriteProducts never rewinds.
                    12 -> _favoriteProducts = FavoriteProducts.obj(false).fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so LoyaltyProgram.fromJson can call
                    // reader.rewind() and read it a second time. The same holds for notifications
                    // and for each address.
                    13 -> _loyaltyProgram = LoyaltyProgram.obj(true).fromJson(reader, customScalarAdapters)
                    // Orders is the only nested object that may be null: nullable() accepts a JSON
                    // null and leaves _orders null.
                    14 -> _orders = Orders.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    15 -> _notifications = Notifications.obj(true).fromJson(reader, customScalarAdapters)
                    16 -> _emailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each element of the list is a buffered Address object. Neither the list nor
                    // its elements go through nullable(), so both are required.
                    17 -> _addresses = Address.obj(true).list().fromJson(reader, customScalarAdapters)
                    // For promocodes, nullable() sits outside list(), so the whole list may be
                    // null but no element may be.
                    18 -> _promocodes = Promocode.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // Built only after the whole object is consumed. Each !! throws NullPointerException
            // if its field never appeared; for example, JSON lacking "name" leaves _name null and
            // fails here. Birthday, email, gender, patronymic, surname, orders and promocodes may
            // stay null.
            return ru.dratevik.app.fragment.UserProfileFragment(
                birthday = _birthday,
                email = _email,
                gender = _gender,
                id = _userId!!,
                name = _name!!,
                patronymic = _patronymic,
                phone = _phone!!,
                surname = _surname,
                isPromoCodeAvailable = _isPromoCodeAvailable!!,
                isEmployee = _isEmployee!!,
                isEmployeeModeEnable = _isEmployeeModeEnable!!,
                isOperator = _isOperator!!,
                favoriteProducts = _favoriteProducts!!,
                loyaltyProgram = _loyaltyProgram!!,
                orders = _orders,
                notifications = _notifications!!,
                emailVerified = _emailVerified!!,
                addresses = _addresses!!,
                promocodes = _promocodes
            )
        }
        
        /**
         * Writes all 19 fields into an object the caller has opened. It uses the same adapters as
         * fromJson, including the nullable wrappers, so fromJson can read the output back.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment,
        ) {
            // The names written here match RESPONSE_NAMES in order, so renaming a key means
            // changing both places.
            writer.name("birthday")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthday)
            
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            
            writer.name("gender")
            Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
            
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            
            writer.name("patronymic")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.patronymic)
            
            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)
            
            writer.name("surname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)
            
            writer.name("isPromoCodeAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoCodeAvailable)
            
            writer.name("isEmployee")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmployee)
            
            writer.name("isEmployeeModeEnable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmployeeModeEnable)
            
            writer.name("isOperator")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isOperator)
            
            // Nested objects use the same obj() flags as in fromJson. obj() begins and ends each
            // nested JSON object around the inner adapter.
            writer.name("favoriteProducts")
            FavoriteProducts.obj(false).toJson(writer, customScalarAdapters, value.favoriteProducts)
            
            writer.name("loyaltyProgram")
            LoyaltyProgram.obj(true).toJson(writer, customScalarAdapters, value.loyaltyProgram)
            
            writer.name("orders")
            Orders.obj(false).nullable().toJson(writer, customScalarAdapters, value.orders)
            
            writer.name("notifications")
            Notifications.obj(true).toJson(writer, customScalarAdapters, value.notifications)
            
            writer.name("emailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
            
            writer.name("addresses")
            // Each address is written as its own object, one per list element, in list order.
            Address.obj(true).list().toJson(writer, customScalarAdapters, value.addresses)
            
            writer.name("promocodes")
            // A null promocodes list is written through the outer nullable() wrapper as a single
            // null, not as an empty list.
            Promocode.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.promocodes)
        }
        
        /**
         * The index of each name is its branch number in fromJson. Adding a field needs a new
         * entry here and a matching branch with that index.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "birthday",
            "email",
            "gender",
            "id",
            "name",
            "patronymic",
            "phone",
            "surname",
            "isPromoCodeAvailable",
            "isEmployee",
            "isEmployeeModeEnable",
            "isOperator",
            "favoriteProducts",
            "loyaltyProgram",
            "orders",
            "notifications",
            "emailVerified",
            "addresses",
            "promocodes",
        )
    }

    /**
     * Reads one address entry. It picks out only __typename itself and hands the object to
     * AddressFragmentImpl_ResponseAdapter for the rest.
     */
    object Address : Adapter<ru.dratevik.app.fragment.UserProfileFragment.Address> {
        /**
         * Requires the object to be buffered, as obj(true) in the profile adapter arranges,
         * because the second pass over the same fields needs rewind.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.Address {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() moves the reader back to the start of the current object, so the fragment
            // adapter sees all its fields again, __typename included. Without it, the fragment
            // would start past the fields the loop consumed.
            reader.rewind()
            // The fragment adapter reads this same object, and its result is stored whole as
            // addressFragment rather than copied field by field.
            val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

            return ru.dratevik.app.fragment.UserProfileFragment.Address(
                __typename = __typename!!,
                addressFragment = addressFragment
            )
        }
        
        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same object; no
         * nested object is begun between the two calls.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.Address,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
        }
        /**
         * Only __typename is looked for in the first pass; every other key is left to the fragment
         * adapter.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

    /**
     * Reads the favorite products summary, a required list of strings and a required count, in a
     * single unbuffered pass.
     */
    object FavoriteProducts : Adapter<ru.dratevik.app.fragment.UserProfileFragment.FavoriteProducts> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.FavoriteProducts {
            var _items: List<String>? = null
            var _total: Int? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter.list() reads a JSON array whose elements must all be non-null
                    // strings.
                    0 -> _items = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> _total = (IntAdapter.fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            
            // Both fields are required, so a missing "items" or "total" throws
            // NullPointerException here. total is taken as sent and is not checked against the
            // size of items.
            return ru.dratevik.app.fragment.UserProfileFragment.FavoriteProducts(
                items = _items!!,
                total = _total!!
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.FavoriteProducts,
        ) {
            writer.name("items")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.items)
            
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
        
        private val RESPONSE_NAMES: List<String> = listOf(
            "items",
            "total",
        )
    }

    /**
     * Uses the same two-pass scheme as Address, but the fragment part is read and written through
     * readLoyaltyProgram and writeLoyaltyProgram of LoyaltyProgramFragmentImpl_ResponseAdapter.
     */
    object LoyaltyProgram : Adapter<ru.dratevik.app.fragment.UserProfileFragment.LoyaltyProgram> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.LoyaltyProgram {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needs the buffered reader from obj(true) in the profile adapter; rewind returns to
            // the first field of this object.
            reader.rewind()
            val loyaltyProgramFragment = LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.readLoyaltyProgram(reader, customScalarAdapters)

            return ru.dratevik.app.fragment.UserProfileFragment.LoyaltyProgram(
                __typename = __typename!!,
                loyaltyProgramFragment = loyaltyProgramFragment
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.LoyaltyProgram,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            // As in Address, the fragment's fields go into the same object right after __typename.
            LoyaltyProgramFragmentImpl_ResponseAdapter.LoyaltyProgramFragment.writeLoyaltyProgram(writer, customScalarAdapters, value.loyaltyProgramFragment)
        }
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

    /**
     * Reads the order summary, which holds only a required total. The nullable() wrapper in the
     * profile adapter handles a null orders object, so this adapter is reached only for a non-null
     * object.
     */
    object Orders : Adapter<ru.dratevik.app.fragment.UserProfileFragment.Orders> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.Orders {
            var _total: Int? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _total = (IntAdapter.fromJson(reader, customScalarAdapters))
                    else -> break
                }
            }
            
            // An orders object that is present but lacks "total" fails here, even though orders
            // itself may be null.
            return ru.dratevik.app.fragment.UserProfileFragment.Orders(
                total = _total!!
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.Orders,
        ) {
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
        }
        
        private val RESPONSE_NAMES: List<String> = listOf(
            "total",
        )
    }

    /**
     * Uses the same two-pass scheme as Address: __typename first, then rewind and a full read by
     * NotificationsGraphFragmentImpl_ResponseAdapter into notificationsGraphFragment.
     */
    object Notifications : Adapter<ru.dratevik.app.fragment.UserProfileFragment.Notifications> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.Notifications {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Works only because the profile adapter wraps this adapter with obj(true).
            reader.rewind()
            val notificationsGraphFragment = NotificationsGraphFragmentImpl_ResponseAdapter.NotificationsGraphFragment.fromJson(reader, customScalarAdapters)

            return ru.dratevik.app.fragment.UserProfileFragment.Notifications(
                __typename = __typename!!,
                notificationsGraphFragment = notificationsGraphFragment
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.Notifications,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            
            // Appends the notification fragment's fields after __typename in the same object.
            NotificationsGraphFragmentImpl_ResponseAdapter.NotificationsGraphFragment.toJson(writer, customScalarAdapters, value.notificationsGraphFragment)
        }
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
        }

    /**
     * Reads one promocode entry and keeps only its id. The read is unbuffered, as obj(false) in
     * the profile adapter selects.
     */
    object Promocode : Adapter<ru.dratevik.app.fragment.UserProfileFragment.Promocode> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ru.dratevik.app.fragment.UserProfileFragment.Promocode {
            var _id: String? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // A promocode object without "id" throws here. A null list is handled by the profile
            // adapter, not by this one.
            return ru.dratevik.app.fragment.UserProfileFragment.Promocode(
                id = _id!!
            )
        }
        
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ru.dratevik.app.fragment.UserProfileFragment.Promocode,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
        /**
         * Unlike the other nested adapters that read a fragment, Promocode does not select
         * __typename.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id")
        }
}
