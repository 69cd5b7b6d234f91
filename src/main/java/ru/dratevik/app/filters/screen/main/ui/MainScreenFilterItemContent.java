/*
 * Function2 taking a Composer and an ignored second argument, which calls the MainScreenFilterItem
 * composable again with the item, click callback and modifier captured at construction. It returns
 * Unit, and the flags it passes come from updateChangedFlags(1) rather than from the second
 * argument.
 */
package ru.dratevik.app.filters.screen.main.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData;

public final class MainScreenFilterItemContent implements Function2 {
    public final FilterItemsInfoData $item;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public MainScreenFilterItemContent(FilterItemsInfoData filterItemsInfoData, Function0 function0, Modifier modifier, int i) {
        this.$item = filterItemsInfoData;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        MainScreenFilterItemKt.MainScreenFilterItem(this.$item, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
