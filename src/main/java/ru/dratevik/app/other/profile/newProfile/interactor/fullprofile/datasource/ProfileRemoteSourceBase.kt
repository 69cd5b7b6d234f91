/*
 * Loads the profile through an Apollo GraphQL query and maps the response with toProfile.
 * fetchProfile stores the pager before calling the inherited execute. getOperation reads that
 * stored pager, so each request carries the page and page size of the latest call.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.GetProfileQuery
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.NewPaginator
import timber.log.Timber

/**
 * Реализация источника данных, которая использует оболочку Apollo для запросов графа
 */
class ProfileRemoteSourceBase(
    apolloClient: ApolloClient,
    private val phoneDetailFeature: PhoneDetailFeature,
    facade: BaseRemoteSourceFacade,
    private val timeWorkMapper: TimeWorkMapper,
) : BaseGraphRemoteSource<GetProfileQuery.Data, Profile>(apolloClient, facade),
    ProfileRemoteSource {

    /**
     * Holds the pager from the latest fetchProfile call; operation reads it, and it is
     * PagerIndexed() before the first fetch.
     */
    private var pager: PagerIndexed = PagerIndexed()

    // Built on each access so the current pager is used
    override fun getOperation(): Operation<GetProfileQuery.Data> = GetProfileQuery(
            paginator = NewPaginator(
                page = Optional.Companion.present(pager.page),
                perPage = Optional.Companion.present(pager.count)
            )
        )

    /**
     * The !! throws NullPointerException when the response has no getProfile, so a profile-less
     * answer becomes an error rather than an empty Profile.
     */
    override fun mapData(data: GetProfileQuery.Data): Profile =
        with(data?.getProfile) {
            this!!

            toProfile(
                userProfileFragment,
                favoritePharmacies.favoritePharmacyFragment,
                timeWorkMapper,
                phoneDetailFeature
            )
        }

    override suspend fun fetchProfile(pager: PagerIndexed): Profile {
        // Must come before execute, because getOperation reads this field; otherwise the previous
        // pager, or PagerIndexed() on the first call, would be sent.
        this.pager = pager
        // getOrThrow lets a request failure reach the caller as an exception.
        return execute().getOrThrow()
    }

    override fun onRequestError(exception: Exception) {
        // Logs a new Exception holding only the original message, without its stack trace or
        // cause; the string argument is the log message.
        Timber.i(Exception(exception.message), "ProfileRemoteSourceBase")
    }

}
