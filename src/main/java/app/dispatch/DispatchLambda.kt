package app.dispatch

import ru.dratevik.app.catalog.catalog.CatalogScreenState
import ru.dratevik.app.catalog.catalog.CatalogViewModel
import ru.dratevik.app.catalog.catalog.event.CatalogViewModelEventBase
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.interactor.catalog.CategoryRed
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * A single Function1 whose behaviour is chosen by kind; target is cast to the type its kind needs,
 * so a target that does not match its kind fails with ClassCastException.
 *
 * - 28: CatalogViewModel's "category became visible" report (CatalogHolderData.visibleCategory).
 * - any other kind (RedCatalogFragment uses 29): hands a CatalogScreenState's items to a BaseRecyclerAdapter.
 *
 * R8 had merged 27 more lambdas into this class (Compose lazy-layout/text-input internals, coil's
 * DiskLruCache, firebase sessions, datastore, kotlinx Mutex, ...). Their call sites are inside those
 * libraries or in README left-out files (androidx/compose/runtime/b.kt used kind 25), and they reach
 * library-internal members, so they are not carried here (see git history for the recovered form).
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            28 -> {
                val catalogViewModel = target as CatalogViewModel
                val category = input as CategoryRed
                // Only the category with id "15" sends the event. user_id is added only when the
                // id is positive.
                if (category.id == "15") {
                    val events = catalogViewModel.events as CatalogViewModelEventBase
                    val params = mutableMapOf<String, Any?>("screen" to "catalog_page", "type" to "category")
                    val userId = (events.userSettings as UserSettingsHelper).getAgentId()
                    if (userId > 0) {
                        params["user_id"] = userId
                    }
                    events.appMetricaHelper.reportEventWithParams("mz_entry_point_view", params)
                }
                return Unit
            }

            else -> {
                val adapter = target as BaseRecyclerAdapter
                val state = input as CatalogScreenState
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(state.items as List<BaseAdapterData>)
                return Unit
            }
        }
    }
}
