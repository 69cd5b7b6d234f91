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
     * Read whenever operation is built, so it must be set before the request is issued.
     */
    var query: String? = null

    /**
     * Rebuilt per access, picking up the current query and region code.
     */
    override fun getOperation(): Operation<AutocompleteQuery.Data> = AutocompleteQuery(
            regionCode = userSettingsHelper.getRegionCode().lowercase(),
            query = query
        )

    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), this::class.java.simpleName)
    }

    /**
     * Caps each section: three products, three popular queries, three taps and two categories.
     * brands is always empty.
     */
    override fun mapData(data: Operation.Data): SearchHintsResult {
        val autocompleteResult = data as AutocompleteQuery.Data

        // Maps
        // #region products
        val products = autocompleteResult.autocomplete
            .products
            .map {
                it.productSummaryFragment.let { fragment ->
                    val bad = fragment.productName
                    val pricePerQuantity = fragment.price
                    val priceTypeId = fragment.priceTypeId.toInt()
                    val oldPricePerQuantity = fragment.oldPrice
                    val productId = fragment.productId

                    val linkUrl = fragment.url
                    val imageUrl = fragment.image
                    val maxQuantity = fragment.maxQuantity
                    val isSoon = fragment.isAdv
                    val warning = fragment.warning

                    // An ad mark is derived only for items flagged isAdv, by case-insensitive
                    // literal substring checks on the warning text. Other items get null.
                    val advType = if (isSoon) {

                        // BAD requires both phrases to appear in the warning. Pattern.quote makes
                        // the phrases match literally.
                        val isBad = Pattern.compile(Pattern.quote("БАД"), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()
                                && Pattern.compile(Pattern.quote("не является "), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()

                        val isDrug = Pattern.compile(Pattern.quote("Имеются противопоказания"), Pattern.CASE_INSENSITIVE)
                            .matcher(warning)
                            .find()

                        // BAD takes precedence when a warning matches both rules.
                        when {
                            isBad -> AdvMarkType.BAD
                            isDrug -> AdvMarkType.DRUG
                            else -> null
                        }
                    } else null

                    // Uses the first badge of type adv and splits its text at the first "erid:"
                    // only.
                    val advertiserInfo = fragment
                        .badges
                        ?.find {
                            it.badgeProductFragment.type == ProductBadgeType.adv
                        }
                        ?.let {
                            it.badgeProductFragment.text?.let { text ->
                                text
                                    .split("erid:", limit = 2)
                                    .let { strings ->
                                        if (strings.size > 1)
                                            // Without "erid:", an empty name is prepended, so the
                                            // whole text becomes the erid. Example: "Acme, erid:
                                            // X1" gives advName "Acme  " and erid "X1"; "X1" gives
                                            // advName "" and erid "X1".
                                            strings
                                        else listOf("") + strings
                                    }
                                    .let { strings ->
                                        AdvertiserInfo(
                                            advName = strings[0].replace(',', ' '),
                                            erid = strings[1].trim(),
                                        )
                                    }
                            }
                        }

                    // title and optionTitle both carry the product name. projectId is fixed at 0,
                    // linkType at "name", and at most two badges are kept.
                    SearchHintsResult.HintItem(
                        title = bad,
                        optionTitle = bad,
                        pricePerQuantity = pricePerQuantity,
                        oldPricePerQuantity = oldPricePerQuantity,

                        fixedPriceType = priceTypeId,
                        productId = productId,
                        productAlias = fragment.alias,
                        linkUrl = linkUrl,
                        linkType = "name",
                        imageUrl = imageUrl,
                        maxQuantity = maxQuantity,
                        projectId = 0,

                        advType = advType,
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
                SearchHintsResult.QueryPopularItem(
                    query = it.st,
                    popularity = it.amount
                )
            }
            .take(3)

        // #region tabs (tap)
        val tabs = autocompleteResult.autocomplete
            .taps
            .map {
                SearchHintsResult.TabItem(
                    title = it.tap,
                    query = it.relatedSearch
                )
            }
            .take(3)

        // #region categories
        val categories = autocompleteResult.autocomplete
            .categories
            .map {
                // The category url goes into linkType, and parentName is always empty.
                SearchHintsResult.HintCategoriesItem().apply {
                    name = it.name
                    linkType = it.url
                    id = it.id
                    parentName = ""
                }
            }
            .take(2)

        return SearchHintsResult(
            products = products,
            brands = brands,
            tabs = tabs,
            categories = categories,
            queries = queryPopular,
            favorites = recentSearches,
        )
    }

    /**
     * Returned unchanged as favorites; it stays null unless set before mapData runs.
     */
    var recentSearches: List<BigSaleItem>? = null

}
