/*
 * Requests autocomplete hints for the current query and region through GraphQL and converts the
 * answer into a SearchHintsResult. A caller sets query and recentSearches first. getOperation
 * reads query, and mapData builds products, popular queries, taps and categories from the
 * response, then attaches recentSearches as bigSales. Products also get an advertising mark from
 * their warning text and advertiser data from an adv badge. Failures go to onRequestError, which
 * only logs them.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.AutocompleteQuery
import ru.dratevik.app.common.model.enums.AdvMarkType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.buildSummaryBadges
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.type.ProductBadgeType
import timber.log.Timber
import java.util.regex.Pattern

class SearchHintsGraphRemoteSourceBase(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<AutocompleteQuery.Data, SearchHintsResult>(client, remoteSourceFacade)
    , SearchHintsGraphRemoteSource {

    /**
     * A null query is sent as an empty string by getOperation, so it has to be set before the
     * request is built.
     */
    override var query: String? = null

    override fun getOperation(): Operation<AutocompleteQuery.Data> = AutocompleteQuery(
            regionID = userSettingsHelper.getRegionCode().lowercase(),
            query = query.orEmpty()
        )

    /**
     * Logs, at info level, a new Exception that carries only the original message, so the original
     * exception type and stack trace do not reach the log.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), this::class.java.simpleName)
    }

    /**
     * Caps each section: three products, three popular queries, three taps and two categories.
     * analogs (brands) are always empty.
     */
    override fun mapData(data: AutocompleteQuery.Data): SearchHintsResult {
        // The response is read through autocomplete, whose products, sts, taps and categories
        // lists are each mapped on their own below.
        val autocompleteResult = data

        // Maps
        // #region products
        val products = autocompleteResult.autocomplete
            .products
            .map {
                // Every product is mapped, including the warning checks below, before take(3)
                // keeps the first three in response order.
                it.productSummaryFragment.let { fragment ->
                    val bad = fragment.name
                    val pricePerQuantity = fragment.price
                    val priceTypeId = fragment.priceTypeID.toInt()
                    val oldPricePerQuantity = fragment.priceOld
                    val productId = fragment.id

                    val linkUrl = fragment.url
                    val imageUrl = fragment.image
                    val maxQuantity = fragment.maxQuantity
                    val isSoon = fragment.isAdv
                    val warning = fragment.warning

                    // An advertising mark is derived only when the fragment's isAdv flag, held in
                    // isSoon, is true; otherwise advType is null.
                    val advType = if (isSoon) {

                        // BAD needs both literal substrings to appear in warning, matched
                        // case-insensitively. Pattern.quote keeps them from being read as regex,
                        // and the second substring includes its trailing space.
                        val isBad = Pattern.compile(Pattern.quote("БАД"), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()
                                && Pattern.compile(Pattern.quote("не является "), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()

                        val isDrug = Pattern.compile(Pattern.quote("Имеются противопоказания"), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()

                        // BAD is checked first, so a warning that passes both tests is marked BAD.
                        // A warning that passes neither gives null, even for an advertised
                        // product.
                        when {
                            isBad -> AdvMarkType.BAD
                            isDrug -> AdvMarkType.DRUG
                            else -> null
                        }
                    } else null

                    // Uses the first badge of type adv. If there is no such badge, the badge list
                    // is null or the description is null, advertiserInfo stays null. Splitting
                    // with limit 2 keeps any later "erid:" inside the erid part. strings[1] always
                    // exists because a single piece gets an empty name prepended. Commas in the
                    // name become spaces, and only the erid is trimmed.
                    val advertiserInfo = fragment
                        .badges
                        ?.find {
                            it.badgeProductFragment.type == ProductBadgeType.adv
                        }
                        ?.let {
                            it.badgeProductFragment.description?.let { text ->
                                text
                                    .split("erid:", limit = 2)
                                    .let { strings ->
                                        if (strings.size > 1)
                                            // Without "erid:", an empty name is prepended, so the
                                            // whole text becomes the erid. Example: "Acme, erid:
                                            // X1" gives name "Acme  " and erid "X1"; "X1" gives
                                            // name "" and erid "X1".
                                            strings
                                        else listOf("") + strings
                                    }
                                    .let { strings ->
                                        AdvertiserInfo(
                                            name = strings[0].replace(',', ' '),
                                            erid = strings[1].trim(),
                                        )
                                    }
                            }
                        }

                    // name and title both carry the product name. countBasket starts at 0,
                    // type is fixed at "name", and at most two badges are kept.
                    SearchHintsResult.HintItem(
                        title = bad,
                        name = bad,
                        price = pricePerQuantity,
                        priceOld = oldPricePerQuantity,

                        priceTypeId = priceTypeId,
                        xmlId = productId,
                        newCode = fragment.alias,
                        url = linkUrl,
                        type = "name",
                        img = imageUrl,
                        maxQuantity = maxQuantity,
                        countBasket = 0,
                        categoryNameNew = null,

                        advMarkType = advType,
                        advertiserInfo = advertiserInfo,

                        badges = buildSummaryBadges(fragment).take(2),

                        isBundle = fragment.isBundle
                    )
                }
            }
            .take(3)

        // #region brands
        val brands = mutableListOf<SearchHintsResult.HintItem>()

        // #region queryPopular
        val queryPopular = autocompleteResult.autocomplete
            .sts
            .map {
                // Each sts entry becomes a QueryPopularItem with its st text and amount, in
                // response order.
                SearchHintsResult.QueryPopularItem(
                    queryText = it.st,
                    amount = it.amount
                )
            }
            .take(3)

        // #region tabs (tap)
        val tabs = autocompleteResult.autocomplete
            .taps
            .map {
                // Each taps entry keeps its tap text together with its relatedSearch value.
                SearchHintsResult.TabItem(
                    tapText = it.tap,
                    relatedSearch = it.relatedSearch
                )
            }
            .take(3)

        // #region categories
        val categories = autocompleteResult.autocomplete
            .categories
            .map {
                // The category url goes into linkUrl, and parentName is always empty.
                SearchHintsResult.HintCategoriesItem(
                    name = it.name,
                    id = it.id,
                    parentName = "",
                    linkUrl = it.url,
                )
            }
            .take(2)

        // The sections are independent, so an empty section in the response yields an empty list
        // here without affecting the others.
        return SearchHintsResult(
            hints = products,
            analogs = brands,
            tabs = tabs,
            categories = categories,
            popularQueries = queryPopular,
            bigSales = recentSearches.orEmpty(),
        )
    }

    /**
     * Returned unchanged as bigSales; it stays null (an empty list) unless set before mapData runs.
     */
    override var recentSearches: List<BigSaleItem>? = null

}
