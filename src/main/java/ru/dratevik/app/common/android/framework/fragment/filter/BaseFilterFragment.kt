package ru.dratevik.app.common.android.framework.fragment.filter

import androidx.core.view.isVisible
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.flow.update

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.BaseFragmentProductCard
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter.AdapterBaseFilterForSort
import ru.dratevik.app.common.android.framework.fragment.filter.sorting.dialog.SortingButtonSheetDialog
import ru.dratevik.app.common.android.framework.viewmodel.filterProduct.BaseFilterViewModel
import ru.dratevik.app.common.android.ui.view.isVisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.FiltersTabsLayoutBinding
import ru.dratevik.app.common.network.graph.product.FilterProductData

/**
 * Базовый класс для фрагментов с фильтрацией и сортировкой товаров.
 *
 * Методы и переопределяемые методы для использования в наследниках
 * @see createUiBar создаем интерфейс отображения фрагмента для наследника
 * @see applyUiBar применяем интерфейс отображения фрагмента с учетом elevation
 * @see showNoResults отображает вью сообщения при отсутствии товаров
 * @see observeViewModel подписка на эвенты viewModel фильтров и сортировок
 * @see onBackPressed обработка кнопки назад с подтверждением сброса фильтров
 * @see AdapterBaseFilterForSort адаптер для отображения сортировок в списке сортировок
 *
 * @param VB ViewBinding наследника фрагмента
 * @property iconFilterEnabled true, если фильтры не применены; управляет иконкой фильтра и кнопкой назад
 */
abstract class BaseFilterFragment<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragmentProductCard<VB>(bindingInflater) {

    private lateinit var filtersTabsLayoutBinding: FiltersTabsLayoutBinding
    private var appBarAnimation: Animation? = null
    var filterViewModel: BaseFilterViewModel? = null
    var sortingDialog: SortingButtonSheetDialog? = null
    private val filterSortAdapter = AdapterBaseFilterForSort()
    private var iconFilterEnabled: Boolean = true

    companion object {

        /**
         * Result приходящий от фрагмента с фильтрами:
         * сохраняет фильтр, сбрасывает страницу и перезагружает товары
         */
        private fun onFilterResult(
            fragment: BaseFilterFragment<*>,
            key: String,
            bundle: Bundle
        ) {
            // Android 13 (API 33) has the typed getParcelable. Older versions use the deprecated
            // call with a safe cast, so a missing or foreign value becomes null instead of
            // throwing.
            val filterReturn =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("FILTER_RETURN", FilterProductData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("FILTER_RETURN") as? FilterProductData
                }

            // Until observeViewModel has run, filterViewModel is null and the result is ignored.
            fragment.filterViewModel?.apply{
                filterProductData = filterReturn
                // Loading restarts from the first page under the new filter.
                pager.page = 1

                // true, если диапазон не изменен и ни один пункт фильтра не выбран
                val resetFlag = filterReturn?.range?.max == filterReturn?.range?.selectMax &&
                    filterReturn?.range?.min == filterReturn?.range?.selectMin &&
                    filterReturn?.lists?.flatMap { it.items }?.filter{ it.isChecked }.isNullOrEmpty()

                // Example: range 0..1000 with selection 0..1000 and no checked item gives true,
                // while selection 0..500 gives false. A null filterReturn also gives true, since
                // every compared value is null.
                _filterEnabled.update { _ -> resetFlag }
                loadProducts()
            }
        }
    }

    /**
     * Фабричный метод. Создает об'ект @see [UiBar] для наследника фрагмента
     */
    abstract fun createUiBar(): FilterUiBar

    /**
     * Применяет интерфейс отображения фрагмента с учетом elevation
     */
    abstract fun applyUiBar(bar: FilterUiBar)

    /**
     *  Отображение результата отсутствия результатов - нет товаров или подходящих по фильтрам
     */
    abstract fun showNoResults(isShow: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate. The sender must use this request key
        // and put the data under "FILTER_RETURN".
        setFragmentResultListener("FILTER_RESULT") { key, bundle ->
            onFilterResult(this, key, bundle)
        }
    }

    /**
     * Применяем bar с elevation в зависимости от видимости collapsingToolbar
     */
    override fun onStart() {
        // Runs after onViewCreated, so filtersTabsLayoutBinding is already initialized here.
        super.onStart()

        // Elevated only while collapsingToolbar is not visible; a layout without that toolbar counts
        // as not visible.
        applyUiBar(createUiBar().withElevation(filtersTabsLayoutBinding.collapsingToolbar?.isVisible != true))
        setUiBar(createUiBar())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before observeViewModel, whose collectors all read it, so call
        // observeViewModel only after super.onViewCreated.
        filtersTabsLayoutBinding = FiltersTabsLayoutBinding(view)

        // The sorting controls open the sorting sheet, the filter button the filter screen (FilterClickListener 2 and 3);
        // each may be absent from the layout.
        filtersTabsLayoutBinding.selectedSorting?.setOnClickListener { openFilterSorting() }
        filtersTabsLayoutBinding.selectedSortingLayout?.setOnClickListener { openFilterSorting() }
        filtersTabsLayoutBinding.filterCustomMenuBtn?.setOnClickListener(FilterClickListener(this, 2))
        filtersTabsLayoutBinding.filterCustomMenuBtnLayout?.setOnClickListener(FilterClickListener(this, 3))

        /** Анимация появления appBarFilter при показе #collapsingToolbar */
        appBarAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_app_bar)

        /** Создаем диалог сортировки */
        sortingDialog = SortingButtonSheetDialog(requireContext(), filterSortAdapter)
    }

    /**
     * Метод открытия сортировок. Показывает нижний диалог с сортировками
     */
    private fun openFilterSorting(){
        // sortingDialog is null before onViewCreated, and then nothing opens.
        sortingDialog?.show()
    }

    /**
     * Подключение к фильтрам и сортировкам viewModel дочерних элементов.
     */
    fun observeViewModel(viewModel: BaseFilterViewModel) {
        // Stored so that onFilterResult can update this model and reload products.
        filterViewModel = viewModel
        // Bound as the product card's model too, so a pull or a region change (refresh()) reloads the list.
        bindViewModel(viewModel)

        viewModel.filterEnabled.collectFlowOnce { filterState ->
            iconFilterEnabled = filterState
            // The flag also decides whether onBackPressed asks for confirmation, and the icon
            // switches to the "set" variant while filters are applied.
            if(filterState)
                filtersTabsLayoutBinding.filterCustomMenuBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_filter_white_20dp, 0, 0, 0)
            else
                filtersTabsLayoutBinding.filterCustomMenuBtn?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_filter_set_white_20dp, 0, 0, 0)
        }

        // The bar is elevated only while no filters are active.
        viewModel.hasActiveFilters.collectFlowOnce{ enabled ->
            applyUiBar(createUiBar().withElevation(!enabled))
            setUiBar(createUiBar())

            // Applied again once work already queued on the view has run, while the branch below
            // sets visibility at once.
            filtersTabsLayoutBinding.collapsingToolbar?.post {
                filtersTabsLayoutBinding.collapsingToolbar?.setVisible(enabled)
            }
            // The slide-down animation plays only when the toolbar goes from not visible to shown,
            // and an already visible toolbar is left as is.
            if (filtersTabsLayoutBinding.collapsingToolbar?.visibility != View.VISIBLE || !enabled) {
                filtersTabsLayoutBinding.collapsingToolbar?.setVisible(enabled)
                val animation = appBarAnimation
                if (enabled && animation != null)
                    filtersTabsLayoutBinding.appBarFilter?.startAnimation(animation)
            }
        }

        viewModel.emptyViewState.collectFlowOnce {
            showNoResults(it)
        }

        viewModel.sortingItems.collectFlow { list ->
            filterSortAdapter.submitList(list)

            // Sorting controls are disabled for a null or empty list.
            filtersTabsLayoutBinding.selectedSortingLayout?.isEnabled = !list.isNullOrEmpty()
            filtersTabsLayoutBinding.selectedSorting?.isEnabled = !list.isNullOrEmpty()
        }

        // Any event on this flow closes the sorting sheet.
        viewModel.sortingDialogEvents.collectFlow { sortingDialog?.dismiss() }
    }

    /**
     * Нажата клавиша Back
     */
    final override fun onBackPressed() {
        // Defaults to true, so back works normally until a filter state arrives.
        if (iconFilterEnabled) {
            super.onBackPressed()
            return
        }
        // Фильтры применены: спрашиваем подтверждение перед выходом
        val context = requireContext()
        val dialog = BaseBottomSheetDialog(context)
        dialog.setTexts(
            context.getString(R.string.reset_filters_question),
            context.getString(R.string.dialog_action_not_cancellable),
            context.getString(R.string.no),
            context.getString(R.string.yes)
        )
        dialog.onFirstButtonClick = {
            dialog.dismiss()
        }
        // Only "yes" leaves the screen, while "no" just closes the dialog.
        dialog.onSecondButtonClick = {
            dialog.dismiss()
            super.onBackPressed()
        }
        dialog.show()
    }
}
