/*
 * Turns profile fields set on this object into a GraphQL SaveProfileMutation and maps any response
 * to an empty entity. A caller assigns the public properties and then runs the request through the
 * inherited base machinery. getOperation reads the properties as they stand when it is called, so
 * values left from an earlier call are sent again unless they are reset. A null property becomes
 * Optional.Absent, which leaves that input field out of the update.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.graph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.dratevik.app.R
import ru.dratevik.app.SaveProfileMutation
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.UserAdditionalInfoSetRequestEntity
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.Gender
import ru.dratevik.app.type.UpdateProfile

import timber.log.Timber

class SaveUserInfoGraphRemoteSourceBase constructor(
    client: ApolloClient,
    stringProvider: StringProvider,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<SaveProfileMutation.Data, EmptyBaseRemoteEntity>(
    client,
    facade
),
    SaveUserInfoGraphRemoteSource {

    /**
     * Each input stays until it is overwritten, and a null value means the matching field is
     * omitted.
     */
    var lastName: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var gender: String? = null
    var patronymic: String? = null
    var birthDay: UserAdditionalInfoSetRequestEntity.BirthDayDate? = null
    var topics: List<Topic>? = null

    override fun getOperation(): Operation<SaveProfileMutation.Data> {
        // Both notification flags are read from the lines of the "order" topic
        val orderTopic = topics?.find { it.code == "order" }

        // Null when there is no order topic or no type with that name, which leaves the flag out;
        // the first match wins.
        val emailNotify =
            orderTopic?.types?.find { it.name == "E-mail" }?.active
        val smsNotify =
            orderTopic?.types?.find { it.name == "SMS" }?.active

        // Joins the parts as day.month.year, so day 5, month 3 and year 1990 give 5.3.1990.
        val isoDate =
            birthDay?.let {
                "${it.getDay()}.${it.getMonth()}.${it.getYear()}"
            }

        // Any failure, including a null from DateUtils.parseDate, is caught and sends an empty
        // present string rather than omitting the birthday.
        val birthdayDate = isoDate?.let {
            Optional.present(
                try {
                    val dateFormatTo =
                        SimpleDateFormat("yyyy-MM-dd", Locale("ru")).apply {
                            timeZone =
                                TimeZone.getTimeZone("UTC")
                        }
                    val date = DateUtils.parseDate(it)!!

                    dateFormatTo.format(date)
                } catch (e: Exception) {
                    ""
                }
            )
        } ?: Optional.Absent

        return SaveProfileMutation(
            update = UpdateProfile(
                name = Optional.presentIfNotNull(
                    firstName?.let { name ->
                        name.takeIf {
                            // A null first name leaves the field out; an empty one becomes the
                            // default_name_user string.
                            it.isNotEmpty()
                        } ?: (stringProvider as StringProviderBase).getString(R.string.default_name_user)
                    }
                ),
                surname = Optional.presentIfNotNull(lastName),
                patronymic = Optional.presentIfNotNull(middleName),
                email = Optional.presentIfNotNull(patronymic),
                gender = Optional.presentIfNotNull(
                    gender?.let { genderValue ->
                        if (genderValue == "Муж.") {
                            // Only the exact string Муж. maps to male; any other non-null value,
                            // including an empty string, maps to female.
                            Gender.male
                        } else {
                            Gender.female
                        }
                    }
                ),
                birthday = birthdayDate,
                emailNotify = Optional.presentIfNotNull(emailNotify),
                smsNotify = Optional.presentIfNotNull(smsNotify)
            )
        )
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level a new exception that holds only the message, so the original stack
        // trace and cause are not passed on.
        Timber.i(
            Exception(e.message),
            "SaveUserInfoGraphRemoteSourceBase"
        )
    }

    /**
     * Response data is ignored, and success yields an empty entity.
     */
    override fun mapData(data: SaveProfileMutation.Data): EmptyBaseRemoteEntity = EmptyBaseRemoteEntity()
}
