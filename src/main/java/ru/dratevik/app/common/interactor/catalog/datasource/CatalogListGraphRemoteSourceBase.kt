/*
 * Loads the catalog category tree for the user's region over GraphQL and converts it into nested
 * CategoryRed lists. The class plugs three pieces into BaseGraphRemoteSource: getOperation
 * supplies the query, mapData converts the query's Data into the ArrayList<CategoryRed> named in
 * the base-class generics, and onRequestError logs a failure. The client and facade are passed
 * through unchanged, and the region code comes from userSettingsHelper, which this class inherits.
 */
package ru.dratevik.app.common.interactor.catalog.datasource

import android.net.Uri
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.GetCatalogQuery
import ru.dratevik.app.common.interactor.catalog.CatalogListGraphDataSource
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import timber.log.Timber

/**
 * Implements CatalogListGraphDataSource, so callers can depend on that interface rather than on
 * this class.
 */
class CatalogListGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetCatalogQuery.Data, ArrayList<CategoryRed>>(
    client,
    facade
), CatalogListGraphDataSource {

    /**
     * A new query is built on every call from the region code held at that moment, so a region
     * change takes effect on the next request.
     */
    override fun getOperation(): Operation<GetCatalogQuery.Data> {
        return GetCatalogQuery(userSettingsHelper.getRegionCode())
    }

    /**
     * Only the message is copied into a fresh Exception, so the logged throwable carries neither
     * the original stack trace nor its cause. TAG is passed as the log message text, and the entry
     * is written at info level.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), TAG)
    }

    // Nested children with an empty path are skipped; the deepest level is taken as is
    override fun mapData(data: GetCatalogQuery.Data): ArrayList<CategoryRed> {
        // The tree is unrolled by hand to six levels. Top-level categories are kept even when
        // their path is empty, and only their children and deeper levels are filtered. The sixth
        // level always gets an empty child list, so any deeper data is dropped. At nested levels,
        // children that come back null become an empty list. An alias is reduced to its last path
        // segment, for example "catalog/heart" becomes "heart". An alias with no segments gives
        // "".
        val dataList = data.categories.map {
            // Constructor arguments are positional: name, alias segment, url, path, children.
            // Supporting another level means copying another block in the same order.
            CategoryRed(
                it.name,
                Uri.parse(it.alias).lastPathSegment ?: "",
                it.url,
                it.path,
                it.children.filter { category ->
                    category.categoryItemFragment.path.isNotEmpty()
                }.map { child ->
                    CategoryRed(
                        child.categoryItemFragment.name,
                        Uri.parse(child.categoryItemFragment.alias).lastPathSegment ?: "",
                        child.categoryItemFragment.url,
                        child.categoryItemFragment.path,
                        child.children?.filter { category ->
                            category.categoryItemFragment.path.isNotEmpty()
                        }?.map { child ->
                            CategoryRed(
                                child.categoryItemFragment.name,
                                Uri.parse(child.categoryItemFragment.alias).lastPathSegment ?: "",
                                child.categoryItemFragment.url,
                                child.categoryItemFragment.path,
                                child.children?.filter { category ->
                                    category.categoryItemFragment.path.isNotEmpty()
                                }?.map { child ->
                                    CategoryRed(
                                        child.categoryItemFragment.name,
                                        Uri.parse(child.categoryItemFragment.alias).lastPathSegment
                                            ?: "",
                                        child.categoryItemFragment.url,
                                        child.categoryItemFragment.path,
                                        child.children?.filter { category ->
                                            category.categoryItemFragment.path.isNotEmpty()
                                        }?.map { child ->
                                            CategoryRed(
                                                child.categoryItemFragment.name,
                                                Uri.parse(child.categoryItemFragment.alias).lastPathSegment
                                                    ?: "",
                                                child.categoryItemFragment.url,
                                                child.categoryItemFragment.path,
                                                child.children?.filter { category ->
                                                    category.categoryItemFragment.path.isNotEmpty()
                                                }?.map { child ->
                                                    CategoryRed(
                                                        child.categoryItemFragment.name,
                                                        Uri.parse(child.categoryItemFragment.alias).lastPathSegment
                                                            ?: "",
                                                        child.categoryItemFragment.url,
                                                        child.categoryItemFragment.path,
                                                        child.children?.map { child ->
                                                            CategoryRed(
                                                                child.categoryItemFragment.name,
                                                                Uri.parse(child.categoryItemFragment.alias).lastPathSegment
                                                                    ?: "",
                                                                child.categoryItemFragment.url,
                                                                child.categoryItemFragment.path,
                                                                arrayListOf()
                                                            )
                                                        }?.toMutableList() as? ArrayList<CategoryRed> ?: arrayListOf()
                                                    )
                                                }?.toMutableList() as? ArrayList<CategoryRed> ?: arrayListOf()
                                            )
                                        }?.toMutableList() as? ArrayList<CategoryRed> ?: arrayListOf()
                                    )
                                }?.toMutableList() as? ArrayList<CategoryRed> ?: arrayListOf()
                            )
                        }?.toMutableList() as? ArrayList<CategoryRed> ?: arrayListOf()
                    )
                }.toMutableList() as ArrayList<CategoryRed>
            )
        }
        // The nested levels fall back to an empty list through as?. This cast, and the one on the
        // top-level children, uses plain as instead and throws ClassCastException if the list
        // produced by map is not an ArrayList.
        return dataList as ArrayList<ru.dratevik.app.common.interactor.catalog.CategoryRed>
    }

    companion object {
        /**
         * Used only as the message text in onRequestError.
         */
        private const val TAG = "CatalogListGraphRemoteSourceBase"
    }
}
