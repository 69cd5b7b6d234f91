/*
 * Supplies the Compose content of the address list fragment as a two-argument lambda taking a
 * composer and change flags, with the branch chosen by variant. Variant 0 calls AppTheme and
 * passes it a remembered variant 1 lambda for the same fragment as its content. So the themed
 * content is the address list screen, fed by the fragment's view model.
 */
package ru.dratevik.app.purchase.address.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dratevik.app.purchase.address.list.ui.AddressListScreenKt;
import ru.dratevik.uikit.theme.ThemeKt;

public final class AddressListComposeLambda implements Function2 {

   public AddressListComposeLambda(AddressListFragment fragment, int variant) {

      this.variant = variant;

      this.fragment = fragment;
   }

   /**
    * Picks the branch in invoke. Instances with variant 1 are created by the variant 0 branch as
    * the theme's content.
    */
   public final int variant;

   public final AddressListFragment fragment;

   // Variant 0 wraps the screen in the app theme; any other variant draws the address list itself.
   @Override
   public final Object invoke(Object composer, Object flags) {
      int variant = this.variant;

      Composer composer2 = (Composer) composer;

      // The casts throw ClassCastException unless the arguments are a Composer and an Integer, and
      // unboxing a null flags throws NullPointerException.
      int flags2 = ((Integer) flags).intValue();

      switch (variant) {
         case 0: {

            // Bit 0 of flags and whether the low two bits differ from 2 both feed the check that
            // picks drawing over impl.skipToGroupEnd().
            boolean tempInt = (flags2 & 3) != 2;

            Composer impl = (Composer) composer2;

            if (impl.shouldExecute(tempInt, flags2 & 1)) {

               ThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(873521810, true, new AddressListComposeLambda(this.fragment, 1), impl, 54), impl, 6);
            } else {

               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {

            // Worked values: flags 2 gives false with bit 0 clear, and flags 3 gives true with bit
            // 0 set.
            boolean tempInt2 = (flags2 & 3) != 2;

            Composer impl = (Composer) composer2;

            if (impl.shouldExecute(tempInt2, flags2 & 1)) {

               // The view model is fetched through the fragment's viewModel getValue each time
               // this branch composes, not stored in the lambda.
               AddressListScreenKt.AddressListScreen((AddressListViewModel) this.fragment.viewModel.getValue(), impl, 0);

            } else {

               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
