/*
 * Routes one argument to a HomeViewModel action or metrics call, chosen by the index fixed at
 * construction. Each branch first casts the argument to the type that index expects, so a
 * mismatched or null argument throws at the cast. Indices 0 and 1 both start season selection
 * inside viewModel.launch. Indices 2 and 3 forward product clicks, 4, 7 and every other index
 * report to featuringMetrics, 5 builds an entry-point event and 6 opens a banner.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.product.event.ShortProductInfoForEvent
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase

class HomeViewModelHandler(
    private val viewModel: HomeViewModel,
    private val index: Int
): Function1<Any?, Unit> {

    /**
     * The result is always Unit, and no state is kept between calls, so one instance can handle
     * any number of invocations.
     */
    override fun invoke(item: Any?) {
        when(index) {
            0 -> {
                item as String
                viewModel.launch {
                    viewModel.runSeasonSelection(item)
                }
            }
            1 -> {
                item as String
                viewModel.launch {
                    viewModel.runSeasonSelection(item)
                }
            }
            2 -> {
                item as ShortProductInfoForEvent
                viewModel.onAddBasketClick(item)
            }
            3 -> {
                item as ShortProductInfoForEvent
                viewModel.onOpenItemClick(item)
            }
            4 -> {
                item as GoodInSearch
                viewModel.featuringMetrics.sendProductView(viewModel.source, item)
            }
            5 -> {
                item as CategoryRed
                // Only category "15" is reported as an entry point view
                if (item.code == "15") {
                    // Both metrics and, inside this block, userSettings are cast to concrete
                    // types, so another implementation throws here instead of reporting.
                    with(viewModel.metrics as HomeViewModelsMetricsBase) {
                        val params =
                            mutableMapOf<String, Any>("screen" to "main_page", "type" to "category")
                        val userId = (userSettings as UserSettingsHelper).getAgentId()
                        // user_id is added only for a positive agent id; with 0 the event carries
                        // just the screen and type entries.
                        if (userId > 0) {
                            params["user_id"] = userId
                        }

                        appMetricaHelper.reportEventWithParams("mz_entry_point_view", params)
                    }
                }
            }
            6 -> {
                item as String
                viewModel.openBanner(item)
            }
            7 -> {
                item as String
                viewModel.featuringMetrics.sendBannerView(viewModel.source, item)
            }
            else -> {
                // Every index outside 0..7, negatives included, ends here and reports a banner
                // click.
                item as String
                viewModel.featuringMetrics.sendBannerClick(viewModel.source, item)
            }
        }
    }



}
